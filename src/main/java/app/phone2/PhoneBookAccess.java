package app.phone2;

import android.content.Context;

/** Reads the device's phone book through the app's context. */
public final class PhoneBookAccess {
    public final Context context;

    public PhoneBookAccess(Context context) {
        this.context = context;
    }
}
