// Stand-in for Firebase Crashlytics' CommonUtils (com.google.firebase.crashlytics.internal.common, AAR only), under its shortened name U4.g_2.
package U4;

import android.content.Context;

/** d looks a resource id up by name and type in the app's package; 0 when there is none. */
public final class g_2 {
    private g_2() {
    }

    public static int d(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
