package com.appsflyer.internal;

import com.appsflyer.AFLogger;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AppsFlyer SDK's event queue: records each event sent, then runs its completion. */
public final class AFj1lSDK {

    public final List<AFj1vSDK> sent = new ArrayList<>();

    /** Sends an event (recorded and logged), then runs the completion. */
    public static void d(AFj1lSDK receiver, AFj1vSDK event, Runnable completion) {
        receiver.sent.add(event);
        AFLogger.afInfoLog("sent event " + event.name);
        if (completion != null) completion.run();
    }
}
