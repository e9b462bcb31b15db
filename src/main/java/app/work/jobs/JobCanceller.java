package app.work.jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Finds and cancels the pending jobs that background work scheduled through the system job service. */
public final class JobCanceller {
    static final String TAG = "JobCanceller";
    /** The service the work's jobs run in. */
    public static final String JOB_SERVICE = "androidx.work.impl.background.systemjob.SystemJobService";

    private JobCanceller() {
    }

    /**
     * The pending jobs of this app's job service, or null when the scheduler can't list them (it
     * throws on some devices).
     */
    public static List<JobInfo> pendingJobs(Context context, JobScheduler scheduler) {
        List<JobInfo> all;
        try {
            all = scheduler.getAllPendingJobs();
        } catch (Throwable t) {
            Log.e(TAG, "getAllPendingJobs() is not reliable on this device.", t);
            return null;
        }
        if (all == null) {
            return null;
        }
        ComponentName service = new ComponentName(context, JOB_SERVICE);
        List<JobInfo> jobs = new ArrayList<>(all.size());
        for (JobInfo job : all) {
            if (service.equals(job.getService())) {
                jobs.add(job);
            }
        }
        return jobs;
    }

    /** Cancels the job with id; a scheduler that fails is logged, not thrown. */
    public static void cancelJob(JobScheduler scheduler, int id) {
        try {
            scheduler.cancel(id);
        } catch (Throwable t) {
            Log.e(TAG, "Exception while trying to cancel job (" + id + ")", t);
        }
    }
}
