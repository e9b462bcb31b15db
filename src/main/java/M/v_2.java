package M;

import android.app.NotificationManager;
import android.content.Context;

/** Access to the system notification manager of a context (a: the manager itself). */
public final class v_2 {
    public final Context b;
    public final NotificationManager a;

    public v_2(Context context) {
        this.b = context;
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
