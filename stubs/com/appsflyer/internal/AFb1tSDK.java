package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.appsflyer.AFLogger;

/** Stand-in for the AppsFlyer SDK's deep link handler: remembers the last deep link an intent opened the app with. */
public final class AFb1tSDK {

    public Uri lastDeepLink;

    /** Takes the intent's data as the app's deep link (an intent without data changes nothing). */
    public static void a(AFb1tSDK receiver, Context context, Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) return;
        receiver.lastDeepLink = data;
        AFLogger.afInfoLog("deep link: " + data);
    }
}
