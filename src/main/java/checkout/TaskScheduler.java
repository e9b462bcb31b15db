// Written from its caller (material.sidesheet.DispatchRunnable kind 6): holds the job a checkout scheduled and the run pending for it.
package checkout;

import jobs.Job;

/** The scheduled job (null when none) and the pending run that cancels it (cleared once it has run). */
public final class TaskScheduler {
    public Job job;
    public Runnable pending;
}
