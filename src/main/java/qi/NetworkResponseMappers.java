// Written from its callers (CardAuthController): the response mappers its request streams use.
package qi;

import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import net.rentarex.NetworkResponse;

/** Mappers over network responses. c: a response to its body, as UTF-8 text (the page the screen shows). */
public final class NetworkResponseMappers {
    public static final Function<Object, Object> c = value -> {
        if (value instanceof NetworkResponse) {
            NetworkResponse response = (NetworkResponse) value;
            byte[] body = response.data == null ? null : response.data.body;
            return body == null ? "" : new String(body, StandardCharsets.UTF_8);
        }
        return value;
    };

    private NetworkResponseMappers() {
    }
}
