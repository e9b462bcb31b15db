package social;

import android.content.Context;
import android.content.SharedPreferences;

import app.sdk.SdkContext;

// Keeps the social sign-in access token across launches, in the SDK's own preferences.
public final class TokenCache {
    static final String PREFERENCES = "com.facebook.AccessTokenManager.SharedPreferences";
    static final String KEY = "com.facebook.AccessTokenManager.CachedAccessToken";

    private final SharedPreferences preferences;

    public TokenCache() {
        this.preferences = SdkContext.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The cached token, or null. */
    public String load() {
        return preferences.getString(KEY, null);
    }

    public void save(String token) {
        preferences.edit().putString(KEY, token).apply();
    }

    public void clear() {
        preferences.edit().remove(KEY).apply();
    }
}
