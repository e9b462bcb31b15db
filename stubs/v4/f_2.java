// Stand-in for Play Core's in-app review service (com.google.android.play.core.review.internal ReviewService) under
// R8's short name v4.f_2: it binds the Play Store's review service; without the Play Store there is no connection.
package v4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** a: the connection to the store's service (null: the Play Store isn't there); b: the app's package name. */
public final class f_2 {

    public static final r4.h_2 c = new r4.h_2("ReviewService : ");

    public final Connection a;
    public final String b;

    public f_2(Context context) {
        this.b = context.getPackageName();
        // The store's review service can't be bound here, so no connection is made.
        this.a = null;
    }

    /** A bound service connection; a() is the handler its requests run on. */
    public static final class Connection {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Handler a() {
            return handler;
        }
    }
}
