// Stand-in for Expo's TaskService (its execute-task lambda).
package expo.modules.taskManager;

import tasks.TaskData;
import tasks.TaskHandler;

public class TaskService {
    public static void d(TaskHandler handler, TaskData data, String appScopeKey) {
        handler.execute(data, appScopeKey);
    }
}
