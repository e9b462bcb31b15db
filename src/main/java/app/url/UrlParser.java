package app.url;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads the query parameters of a URL. */
public final class UrlParser {

    private UrlParser() {
    }

    /**
     * The URL's query parameters by name, decoded, in their order; a name given twice keeps its
     * first value and a name without "=" maps to "". A URL that can't be parsed throws.
     */
    public static Map<String, String> parse(String url) throws URISyntaxException, UnsupportedEncodingException {
        Map<String, String> params = new LinkedHashMap<>();
        String query = new URI(url).getRawQuery();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String part : query.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), "UTF-8");
            if (!params.containsKey(name)) {
                params.put(name, value);
            }
        }
        return params;
    }
}
