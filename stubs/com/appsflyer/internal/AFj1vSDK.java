package com.appsflyer.internal;

/** Stand-in for the AppsFlyer SDK: an event the SDK queues to send, by name. */
public final class AFj1vSDK {

    public final String name;

    public AFj1vSDK(String name) {
        this.name = name;
    }
}
