package app.work.jobs;

import android.annotation.TargetApi;
import android.app.job.JobScheduler;
import android.content.Context;

/** The job scheduler namespace background work keeps its jobs in (from API 34 jobs can sit in one). */
public final class JobNamespace {
    public static final String NAMESPACE = "androidx.work.systemjobscheduler";

    private JobNamespace() {
    }

    /** The scheduler of the work namespace. */
    @TargetApi(34)
    public static JobScheduler schedulerFor(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        return scheduler.forNamespace(NAMESPACE);
    }
}
