// Written from its caller (app.payment.threeds2.RetryableTask, kind 20): the work database's statement that clears the scheduled mark of unfinished work.
package app.model;

import androidx.work.impl.WorkDatabase_Impl;

/** A shared statement handed out for one run (acquire) and given back after it (release). */
public final class ScheduleResetStatement {
    public final WorkDatabase_Impl.SharedStatement statement;

    public ScheduleResetStatement(WorkDatabase_Impl.SharedStatement statement) {
        this.statement = statement;
    }

    public WorkDatabase_Impl.Statement acquire() {
        return statement.acquire();
    }

    public void release(WorkDatabase_Impl.Statement acquired) {
        statement.release(acquired);
    }
}
