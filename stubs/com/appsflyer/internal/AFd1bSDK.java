package com.appsflyer.internal;

import com.appsflyer.AFLogger;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AppsFlyer SDK's exception manager: logs and keeps the errors reported to it. */
public final class AFd1bSDK {

    public final List<String> reported = new ArrayList<>();

    /** Reports an error with its message. */
    public static void c(AFd1bSDK receiver, Throwable error, String message) {
        receiver.reported.add(message + ": " + error);
        AFLogger.afErrorLog(message, error);
    }
}
