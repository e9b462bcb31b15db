package worker;

import android.content.Context;

/** A background worker bound to the application context, with the settings it was built with. */
public class ContextWorker {
    public final WorkerSettings settings;
    public final Context context;

    public ContextWorker(WorkerSettings settings, Context context) {
        this.settings = settings;
        this.context = context;
    }
}
