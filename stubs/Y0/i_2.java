// Stand-in for androidx.work's StartStopToken (WorkManager internals, AAR only), under its shortened name Y0.i_2.
package Y0;

import work.spec.WorkSpecs;

/**
 * Stand-in for androidx.work's StartStopToken under the shortened name (i_2) the work launcher
 * (DelegateHandler kind 5) takes it by: the same token as work.StartStopToken.
 */
public class i_2 extends work.StartStopToken {
    public i_2(WorkSpecs.GenerationalId id) {
        super(id);
    }
}
