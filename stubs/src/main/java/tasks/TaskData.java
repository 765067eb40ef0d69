// Stand-in for Expo TaskManager's task data.
package tasks;

public class TaskData {
}
