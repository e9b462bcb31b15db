package app.url;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * The query parameters of a URL (the part after "?", or the whole text when there is none), decoded;
 * a name without "=" maps to "", and a later repeat of a name wins.
 */
public final class QueryParams {
    private QueryParams() {
    }

    public static HashMap<String, String> parse(String url) throws UnsupportedEncodingException {
        HashMap<String, String> params = new HashMap<>();
        if (url == null || url.isEmpty()) return params;
        int start = url.indexOf('?');
        String query = start >= 0 ? url.substring(start + 1) : url;
        int hash = query.indexOf('#');
        if (hash >= 0) query = query.substring(0, hash);
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }
}
