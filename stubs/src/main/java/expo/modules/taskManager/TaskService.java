// Stand-in for Expo TaskService.
package expo.modules.taskManager;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class TaskService {
    public static void a(JobService jobService, JobParameters params) { jobService.jobFinished(params, false); }
}
