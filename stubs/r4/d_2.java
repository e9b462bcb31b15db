package r4;

import android.content.Context;

/**
 * Stand-in for Play Core's app-update module (shortened r4.d_2): the context the update manager
 * works in (the application context when there is one).
 */
public final class d_2 {
    public final Context a;

    public d_2(boolean unused, Context context) {
        Context application = context.getApplicationContext();
        this.a = application != null ? application : context;
    }
}
