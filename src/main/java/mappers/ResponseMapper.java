package mappers;

import java.io.IOException;

import app.prefs.SdkPreferences;
import net.rentarex.NetworkResponse;

/**
 * Checks a network response, chosen by kind: kind 3 (a DNS-over-HTTPS answer) gives the payload
 * of a 2xx response that has one, and fails with an IOException naming the code otherwise.
 */
public final class ResponseMapper implements Vh.i_2 {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Throwable {
        if (kind != 3) {
            throw new IllegalStateException("ResponseMapper: unknown kind " + kind);
        }
        SdkPreferences data = ((NetworkResponse) value).data;
        if (data.code < 200 || data.code > 299) {
            throw new IOException("DNS over HTTPS request failed with code " + data.code);
        }
        if (data.payload == null) {
            throw new IOException("DNS over HTTPS response has no payload");
        }
        return data.payload;
    }
}
