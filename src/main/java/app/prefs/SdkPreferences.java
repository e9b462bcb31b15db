package app.prefs;

import java.util.ArrayList;

/** The data of a network response: status code, headers (name-value pairs) and body bytes. */
public final class SdkPreferences {

    public final int code;
    public final ArrayList headers;
    public final byte[] payload;

    public SdkPreferences(int code, ArrayList headers, byte[] payload) {
        this.code = code;
        this.headers = headers != null ? headers : new ArrayList();
        this.payload = payload != null ? payload : new byte[0];
    }
}
