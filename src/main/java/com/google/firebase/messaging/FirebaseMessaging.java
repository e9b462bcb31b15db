package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.firebase.AppInstance;
import app.messaging.store.TokenStore;

import java.util.UUID;

/**
 * Stand-in for firebase-messaging's FirebaseMessaging: the app's push messaging entry point. FCM
 * can't be reached, so the registration token ({@code a()}) is one made on this device on first use
 * and kept in the messaging preferences. {@code a} is the Firebase app, {@code b} the application
 * context, {@code h} the app's version, {@code c} the token store of a context.
 */
public final class FirebaseMessaging {

    /** The app's version, as tokens record it. */
    public static final class AppVersion {
        private final Context context;

        AppVersion(Context context) {
            this.context = context;
        }

        /** The version code, or "0" when the package can't be read. */
        public String a() {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return Long.toString(info.getLongVersionCode());
            } catch (PackageManager.NameNotFoundException e) {
                return "0";
            }
        }
    }

    private static final String PREFERENCES = "com.google.firebase.messaging";
    private static final String TOKEN_KEY = "stand_in_token";

    /** The Firebase app. */
    public final AppInstance a;
    /** The application context. */
    public final Context b;
    /** The app's version. */
    public final AppVersion h;

    public FirebaseMessaging(AppInstance app, Context context) {
        this.a = app;
        this.b = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.h = new AppVersion(this.b);
    }

    /** The token store of a context. */
    public static TokenStore c(Context context) {
        return new TokenStore(context);
    }

    /** The registration token, made and kept on first use. */
    public synchronized String a() {
        SharedPreferences preferences = b.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString(TOKEN_KEY, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(TOKEN_KEY, token).apply();
        }
        return token;
    }

}
