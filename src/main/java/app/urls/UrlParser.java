package app.urls;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a URL of the service's API into what requests need: its host and, for hosts such as
 * api-eu.rides.example, the API variant ("eu"); apiVariant is null for the plain api host.
 */
public final class UrlParser {
    private static final Pattern API_HOST = Pattern.compile("(?:^|\\.)api(?:-(\\w+)|(\\w+))?\\.rides\\.example$");

    private UrlParser() {
    }

    public static Parsed parse(String url) {
        URI uri = URI.create(url);
        String host = uri.getHost();
        String variant = null;
        if (host != null) {
            Matcher matcher = API_HOST.matcher(host);
            if (matcher.find()) {
                variant = matcher.group(1) != null ? matcher.group(1) : matcher.group(2);
            }
        }
        return new Parsed(url, host, variant);
    }

    /** A parsed URL: the whole URL, its host and the API variant of that host. */
    public static final class Parsed {
        public final String url;
        public final String host;
        public final String apiVariant;

        public Parsed(String url, String host, String apiVariant) {
            this.url = url;
            this.host = host;
            this.apiVariant = apiVariant;
        }
    }
}
