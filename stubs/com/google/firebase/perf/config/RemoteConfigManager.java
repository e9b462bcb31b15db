package com.google.firebase.perf.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for firebase-perf's remote config manager: the perf settings fetched from Remote Config.
 * The service can't be reached, so it holds only the values set on it; a missing key reads as null.
 */
public final class RemoteConfigManager {

    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
    private final Map<String, String> values = new ConcurrentHashMap<>();

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return values.get(key);
    }

    public void setValue(String key, String value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
    }
}
