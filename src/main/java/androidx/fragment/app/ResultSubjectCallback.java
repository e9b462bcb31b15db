package androidx.fragment.app;

import app.activityresult.ResultCallback;
import app.subjects.EventSubject;

/**
 * Hands the result of an activity started for a result on to the subject its host watches (kind 3,
 * the form SubscriptionHost builds for each contract).
 */
public final class ResultSubjectCallback implements ResultCallback {
    public final EventSubject subject;
    public final int kind;

    public ResultSubjectCallback(EventSubject subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        // A cancelled launch gives no result; only real results reach the subject's observers.
        if (result != null) {
            this.subject.onNext(result);
        }
    }
}
