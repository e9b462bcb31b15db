package http.client;

import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.http.HttpHeader;
import app.http.HttpRequestData;
import endpoint.HostPort;
import net.rentarex.NetworkRequest2;
import net.rentarex.NetworkRequestOptions;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import tls.CertificatePins;

/**
 * Turns a request description into OkHttp's terms: create(request) gives the HTTP request (URL
 * from scheme, host, port and query; method, headers and body from its data), and
 * shared.create(request, pool) the client to send it with (the pool, the request's timeouts, in
 * milliseconds, and its certificate pins).
 */
public final class RequestFactory {
    public static final RequestFactory shared = new RequestFactory();

    private RequestFactory() {
    }

    /** The URL the request goes to, e.g. "https://api.example.com:443/socket". */
    public static String urlOf(NetworkRequest2 request) {
        HostPort address = request.hostAddress;
        HttpRequestData data = request.data;
        String path = data != null ? data.query : null;
        if (path == null || path.isEmpty()) {
            path = "/";
        } else if (!path.startsWith("/")) {
            path = "/" + path;
        }
        return request.scheme.key + "://" + address.host + ":" + address.port + path;
    }

    public static Request create(NetworkRequest2 request) {
        Request.Builder builder = new Request.Builder().url(urlOf(request));
        HttpRequestData data = request.data;
        if (data != null) {
            List<?> headers = data.headers;
            if (headers != null) {
                for (Object item : headers) {
                    HttpHeader header = (HttpHeader) item;
                    if (header.name != null && header.value != null) {
                        builder.addHeader(String.valueOf(header.name), String.valueOf(header.value));
                    }
                }
            }
            String method = data.method != null ? data.method.value : "GET";
            // OkHttp refuses a body on GET and HEAD and needs one on the other methods.
            RequestBody body = null;
            if (!"GET".equals(method) && !"HEAD".equals(method)) {
                body = RequestBody.create(data.payload != null ? data.payload : new byte[0], (okhttp3.MediaType) null);
            }
            builder.method(method, body);
        }
        return builder.build();
    }

    public OkHttpClient create(NetworkRequest2 request, ConnectionPool pool) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectionPool(pool);
        NetworkRequestOptions options = request.options;
        if (options != null) {
            builder.connectTimeout(options.connectTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(options.writeTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(options.readTimeout, TimeUnit.MILLISECONDS);
        }
        CertificatePins pins = request.certificatePinning;
        if (pins != null && pins.hashes != null && !pins.hashes.isEmpty()) {
            CertificatePinner.Builder pinner = new CertificatePinner.Builder();
            String host = pins.host != null ? pins.host : request.hostAddress.host;
            for (byte[] hash : pins.hashes) {
                pinner.add(host, "sha256/" + Base64.getEncoder().encodeToString(hash));
            }
            builder.certificatePinner(pinner.build());
        }
        return builder.build();
    }
}
