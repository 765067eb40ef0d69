// Stand-in for WorkManager's WorkGenerationalId.
package core;

public class WorkKey {
    public final String specId;

    public WorkKey(String specId) {
        this.specId = specId;
    }
}
