package app.task;

import java.util.concurrent.Callable;

import com.google.firebase.analytics.FirebaseAnalytics;

/** A call to the analytics client run as a task; kind 1 asks it for the app instance id. */
public final class ClientTask implements Callable<Object> {
    public final FirebaseAnalytics analytics;
    public final int kind;

    public ClientTask(FirebaseAnalytics analytics, int kind) {
        this.analytics = analytics;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 1:
                return analytics.a.appInstanceId();
            default:
                throw new IllegalStateException("ClientTask has no kind " + kind);
        }
    }
}
