package app.url;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import net.rentarex.NetworkRequest2;
import requests.RequestHolder;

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

    /**
     * The request for the URL (its scheme, host, port and path), sent the way the current
     * endpoint's requests go (its certificate pins, TLS settings, options and tunnel); null when
     * the URL can't be read as a request.
     */
    public static NetworkRequest2 parseUrl(String url, RequestHolder current) {
        NetworkRequest2 parsed;
        try {
            parsed = NetworkRequest2.fromUrl(url);
        } catch (RuntimeException e) {
            return null;
        }
        NetworkRequest2 base = current != null ? current.networkRequest : null;
        if (base == null) {
            return parsed;
        }
        return new NetworkRequest2(parsed.scheme, parsed.hostAddress, parsed.data, base.certificatePinning,
                base.tlsClientHello, base.options, base.tunnel);
    }
}
