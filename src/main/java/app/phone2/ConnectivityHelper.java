package app.phone2;

import android.content.Context;

/** Answers connectivity questions (is the device online) from the app's context. */
public final class ConnectivityHelper {
    public final Context context;

    public ConnectivityHelper(Context context) {
        this.context = context;
    }
}
