package web;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * Reads the parameters of a URL's query.
 */
public final class UrlParams {
    private UrlParams() {
    }

    /**
     * The query's parameters by name, decoded; a name without "=" maps to "", and of repeated
     * names the last wins. A URL without a query, or that cannot be parsed, gives an empty map.
     */
    public static HashMap<String, String> parseQuery(String url) {
        HashMap<String, String> params = new HashMap<>();
        String query;
        try {
            query = new URI(url).getRawQuery();
        } catch (Exception e) {
            return params;
        }
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            params.put(decode(name), decode(value));
        }
        return params;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
