// Stand-in for Google datatransport JobInfoSchedulerService: a JobService that reports each job finished.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int a;

    @Override public boolean onStartJob(JobParameters params) { return false; }

    @Override public boolean onStopJob(JobParameters params) { return false; }
}
