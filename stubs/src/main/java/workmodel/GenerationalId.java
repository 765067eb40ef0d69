// Stand-in for WorkManager's WorkGenerationalId.
package workmodel;

/**
 * No equals here, unlike WorkManager's data class.
 */
public class GenerationalId {
    public final String workSpecId;
    public final int generation;

    public GenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
