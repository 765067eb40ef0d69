// Stand-in for datatransport's SchemaManager.
package scheduling;

public class SchedulerStore {}
