package requestdata;

import app.http.HttpHeader;
import app.http.HttpRequestData;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import payment.checkout.DnsLookupResult;
import util.Lazies;

/**
 * Keeps a scheme's HTTP request form and makes the request data for one lookup: "${real_host}"
 * becomes the looked-up host and "${final_host}" the host it resolved to; "${dns_request}" stays
 * for the request itself.
 */
public final class HttpRequestDataStore {
    public final HttpRequestDataScheme scheme;

    public HttpRequestDataStore(HttpRequestDataScheme scheme) {
        this.scheme = scheme;
    }

    /** The request data for the lookup; null when the scheme has no HTTP request form. */
    public HttpRequestData lookup(DnsLookupResult lookup) {
        if (scheme == null) {
            return null;
        }
        String realHost = lookup == null ? null : lookup.host;
        String finalHost = lookup == null || lookup.result == null ? realHost : lookup.result.host;
        ArrayList headers = new ArrayList();
        for (Object item : scheme.headers) {
            HttpHeader header = (HttpHeader) item;
            String value = fill((String) header.value, realHost, finalHost);
            if (header.name != null && value != null) {
                headers.add(new HttpHeader(header.name, value));
            }
        }
        byte[] payload = scheme.payload;
        if (payload == null && scheme.payloadTemplate != null) {
            payload = fill(scheme.payloadTemplate, realHost, finalHost).getBytes(StandardCharsets.UTF_8);
        }
        return new HttpRequestData(scheme.method, fill(scheme.query, realHost, finalHost), headers, payload);
    }

    private static String fill(String template, String realHost, String finalHost) {
        return Lazies.replacePlaceholder(Lazies.replacePlaceholder(template, realHost, "${real_host}"), finalHost, "${final_host}");
    }
}
