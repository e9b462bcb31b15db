package com.google.firebase.messaging;

import org.json.JSONException;
import org.json.JSONObject;

/** A stored messaging token: the token (a), the app version it was issued for (b) and when (c). */
public final class q_2 {

    public final String a;
    public final String b;
    public final long c;

    public q_2(String token, String appVersion, long timestamp) {
        this.a = token;
        this.b = appVersion;
        this.c = timestamp;
    }

    /** The record as the JSON text the token store keeps; null when it can't be written. */
    public static String a(long timestamp, String token, String appVersion) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
