package result;

import android.content.Context;

/** Where the app's notifications go: the application context they are shown and cancelled in. */
public final class ResultSink {
    public final Context context;

    public ResultSink(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
