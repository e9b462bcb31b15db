package app.prefs;

import java.util.ArrayList;

/** The data of a network response: status code, headers (name-value pairs) and body bytes. */
public final class SdkPreferences {

    public final int code;
    public final ArrayList headers;
    public final byte[] payload;
    /** The same bytes as payload, under the name the 3DS page callers read. */
    public final byte[] body;

    public SdkPreferences(int code, ArrayList headers, byte[] payload) {
        this.code = code;
        this.headers = headers != null ? headers : new ArrayList();
        this.payload = payload != null ? payload : new byte[0];
        this.body = this.payload;
    }
}
