// Stand-in for Expo TaskManager's task consumer.
package tasks;

public interface TaskHandler {
    void execute(TaskData data, String appScopeKey);
}
