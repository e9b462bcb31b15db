package app.messaging.store;

import android.content.Context;
import android.content.SharedPreferences;

/** The messaging token store of a context: the preferences the issued tokens are kept in. */
public final class TokenStore {
    private static final String PREFERENCES = "com.google.android.gms.appid";

    public final SharedPreferences preferences;

    public TokenStore(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
