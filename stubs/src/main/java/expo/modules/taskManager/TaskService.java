// Stand-in for Expo's TaskService (its execute-task lambda and job time-out).
package expo.modules.taskManager;

import android.app.job.JobParameters;
import android.app.job.JobService;
import tasks.TaskData;
import tasks.TaskHandler;

public class TaskService {
    public static void d(TaskHandler handler, TaskData data, String appScopeKey) {
        handler.execute(data, appScopeKey);
    }

    public static void a(JobService jobService, JobParameters params) { jobService.jobFinished(params, false); }
}
