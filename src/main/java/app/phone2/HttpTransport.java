// Written from its callers: PlatformServiceFactory (index 6) hands it to the request executor as its HttpClient.
package app.phone2;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.http.HttpHeader;
import app.http.HttpRequestData;
import app.prefs.SdkPreferences;
import net.rentarex.NetworkRequest2;
import net.rentarex.NetworkRequestOptions;
import net.rentarex.NetworkResponse;
import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import transport.HttpProtocol;

/**
 * Sends the SDK's requests over HTTP: each request goes to its scheme, host and port with its
 * method, query, headers and body, under its timeouts and certificate pins, when the single is
 * subscribed; the single ends with the response (status, headers, body) or the I/O error.
 */
public final class HttpTransport implements HttpClient {
    public final Context context;
    public final OkHttpClient client = new OkHttpClient();

    public HttpTransport(Context context) {
        this.context = context;
    }

    @Override
    public Sh.t_2 execute(NetworkRequest2 request) {
        return new Sh.t_2() {
            @Override
            protected void subscribeActual(Sh.v_2 observer) {
                AtomicBoolean disposed = new AtomicBoolean();
                Call[] call = new Call[1];
                observer.b(new Th.c_2() {
                    @Override
                    public void c() {
                        disposed.set(true);
                        if (call[0] != null) {
                            call[0].cancel();
                        }
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposed.get();
                    }
                });
                NetworkResponse response;
                try {
                    call[0] = clientFor(request).newCall(toRequest(request));
                    response = send(call[0], request.scheme);
                } catch (Throwable error) {
                    if (!disposed.get()) {
                        observer.onError(error);
                    }
                    return;
                }
                if (!disposed.get()) {
                    observer.onSuccess(response);
                }
            }
        };
    }

    /** The client with the request's timeouts and certificate pins, or the shared one without them. */
    OkHttpClient clientFor(NetworkRequest2 request) {
        NetworkRequestOptions options = request.options;
        if (options == null && request.certificatePinning == null) {
            return client;
        }
        OkHttpClient.Builder builder = client.newBuilder();
        if (options != null) {
            if (options.connectTimeout > 0) builder.connectTimeout(options.connectTimeout, TimeUnit.MILLISECONDS);
            if (options.writeTimeout > 0) builder.writeTimeout(options.writeTimeout, TimeUnit.MILLISECONDS);
            if (options.readTimeout > 0) builder.readTimeout(options.readTimeout, TimeUnit.MILLISECONDS);
        }
        if (request.certificatePinning != null && request.certificatePinning.hashes != null
                && !request.certificatePinning.hashes.isEmpty()) {
            CertificatePinner.Builder pins = new CertificatePinner.Builder();
            String host = request.certificatePinning.host != null ? request.certificatePinning.host : request.hostAddress.host;
            for (byte[] hash : request.certificatePinning.hashes) {
                pins.add(host, "sha256/" + Base64.encodeToString(hash, Base64.NO_WRAP));
            }
            builder.certificatePinner(pins.build());
        }
        return builder.build();
    }

    static Request toRequest(NetworkRequest2 request) {
        HttpProtocol scheme = request.scheme != null ? request.scheme : HttpProtocol.HTTPS;
        HttpRequestData data = request.data;
        String query = data != null && data.query != null ? data.query : "";
        if (!query.isEmpty() && !query.startsWith("/")) {
            query = "/" + query;
        }
        String url = scheme.key + "://" + request.hostAddress.host + ":" + request.hostAddress.port + query;
        Request.Builder builder = new Request.Builder().url(url);
        String contentType = null;
        if (data != null && data.headers != null) {
            for (HttpHeader<String, String> header : data.headers) {
                builder.addHeader(header.name, header.value);
                if ("Content-Type".equalsIgnoreCase(header.name)) {
                    contentType = header.value;
                }
            }
        }
        String method = data != null && data.method != null ? data.method.value : "GET";
        RequestBody body = null;
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            byte[] payload = data != null && data.payload != null ? data.payload : new byte[0];
            body = RequestBody.create(payload, contentType != null ? MediaType.parse(contentType) : null);
        }
        return builder.method(method, body).build();
    }

    static NetworkResponse send(Call call, HttpProtocol scheme) throws IOException {
        try (Response response = call.execute()) {
            ArrayList<HttpHeader<String, String>> headers = new ArrayList<>();
            Headers received = response.headers();
            for (int i = 0; i < received.size(); i++) {
                headers.add(new HttpHeader<>(received.name(i), received.value(i)));
            }
            ResponseBody body = response.body();
            byte[] bytes = body != null ? body.bytes() : new byte[0];
            return new NetworkResponse(scheme, new SdkPreferences(response.code(), headers, bytes));
        }
    }
}
