package app.wallet.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The stored Google sign-in state (default account id, the account and its sign-in options as JSON),
 * one instance per process; reads and writes hold {@link #lock}.
 */
public final class SignInPreferences {
    private static final Lock INSTANCE_LOCK = new ReentrantLock();
    private static SignInPreferences instance;

    public final Lock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    private SignInPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SignInPreferences getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        INSTANCE_LOCK.lock();
        try {
            if (instance == null) {
                instance = new SignInPreferences(context.getApplicationContext()
                        .getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE));
            }
            return instance;
        } finally {
            INSTANCE_LOCK.unlock();
        }
    }

    /** The key a value of one account is stored under: prefix, a colon, then the account id. */
    public static String keyFor(String prefix, String id) {
        return prefix + ":" + id;
    }

    /** The stored string, or null when none. */
    public String getValue(String key) {
        lock.lock();
        try {
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    /** The stored JSON of the default account, or null when no default account is saved. */
    public String loadDefaultAccount() {
        String id = getValue("defaultGoogleSignInAccount");
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        return getValue(keyFor("googleSignInAccount", id));
    }
}
