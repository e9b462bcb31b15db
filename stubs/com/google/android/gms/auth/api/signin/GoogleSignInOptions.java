package com.google.android.gms.auth.api.signin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for play-services-auth: what a Google sign-in asks for (scopes, account, server client
 * id, id token or server auth code). {@code S} reads the options from their stored JSON form.
 */
public final class GoogleSignInOptions {

    public final List<String> scopes;
    public final String accountName;
    public final String serverClientId;
    public final String hostedDomain;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;

    public GoogleSignInOptions(List<String> scopes, String accountName, String serverClientId, String hostedDomain,
            boolean idTokenRequested, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken) {
        this.scopes = Collections.unmodifiableList(new ArrayList<>(scopes));
        this.accountName = accountName;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
    }

    /** Reads options from their JSON form; null for a null string. */
    public static GoogleSignInOptions S(String json) throws JSONException {
        if (json == null) return null;
        JSONObject object = new JSONObject(json);
        List<String> scopes = new ArrayList<>();
        JSONArray array = object.optJSONArray("scopes");
        if (array != null) {
            for (int k = 0; k < array.length(); k++) scopes.add(array.getString(k));
        }
        return new GoogleSignInOptions(scopes,
                object.has("accountName") ? object.optString("accountName") : null,
                object.has("serverClientId") ? object.optString("serverClientId") : null,
                object.has("hostedDomain") ? object.optString("hostedDomain") : null,
                object.getBoolean("idTokenRequested"),
                object.getBoolean("serverAuthRequested"),
                object.getBoolean("forceCodeForRefreshToken"));
    }

    /** The JSON form {@code S} reads. */
    public String toJson() {
        try {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            List<String> sorted = new ArrayList<>(scopes);
            Collections.sort(sorted);
            for (String scope : sorted) array.put(scope);
            object.put("scopes", array);
            if (accountName != null) object.put("accountName", accountName);
            object.put("idTokenRequested", idTokenRequested);
            object.put("forceCodeForRefreshToken", forceCodeForRefreshToken);
            object.put("serverAuthRequested", serverAuthCodeRequested);
            if (serverClientId != null) object.put("serverClientId", serverClientId);
            if (hostedDomain != null) object.put("hostedDomain", hostedDomain);
            return object.toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
