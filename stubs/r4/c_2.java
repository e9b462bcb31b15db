package r4;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * Stand-in for Play Core's AppUpdateManager (shortened r4.c_2): b is its context, a the update
 * service. The service has a connection (a) only when the Play Store's update service can be
 * found on the device; without one, update requests fail with install error -9.
 */
public final class c_2 {

    static final String BIND_ACTION = "com.google.android.play.core.install.BIND_UPDATE_SERVICE";
    static final String PLAY_STORE = "com.android.vending";

    public final Service a;
    public final Context b;

    public c_2(Context context) {
        this.b = context;
        Intent intent = new Intent(BIND_ACTION).setPackage(PLAY_STORE);
        boolean found = !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
        this.a = new Service(found ? new Connection(context, intent) : null);
    }

    /** The update service: a is the connection to the Play Store's service, null without one. */
    public static final class Service {
        public final Connection a;

        Service(Connection connection) {
            this.a = connection;
        }
    }

    /** The connection to the Play Store's update service; a() is the handler its requests run on. */
    public static final class Connection {
        public final Context context;
        public final Intent intent;
        private Handler handler;

        Connection(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        public synchronized Handler a() {
            if (handler == null) {
                HandlerThread thread = new HandlerThread("AppUpdateService");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }
    }
}
