// Stand-in for a React module context (TaskRunnable id 12 takes it and drops it).
package bridge;

public class ModuleHost {
}
