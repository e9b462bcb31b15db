package app.http;

import java.util.ArrayList;

/**
 * Mutable counterpart of HttpRequestData; every field is public and may be set freely.
 */
public final class HttpRequestBuilder {
    public HttpMethod method;
    public String query;
    public ArrayList headers;
    public byte[] payload;

    /** The request address (query), under the name the request builders read and set. */
    public String getUrl() {
        return query;
    }

    public void setUrl(String url) {
        this.query = url;
    }

    /** The request body (payload), under the name the request builders set. */
    public byte[] getBody() {
        return payload;
    }

    public void setBody(byte[] body) {
        this.payload = body;
    }

    /** The query parameters execute() adds to the URL (the crash reporter's settings fetch sets them); may be null. */
    public java.util.Map<String, String> queryParams;

    /** Adds a header (a name and a value). */
    public HttpRequestBuilder header(String name, String value) {
        if (headers == null) {
            headers = new ArrayList();
        }
        headers.add(new HttpHeader<>(name, value));
        return this;
    }

    /**
     * Sends the request (GET unless a method is set) to the URL with the query parameters and the
     * headers, and reads the answer: its status code and its body as UTF-8 text.
     */
    public httpresult.HttpResponse execute() throws java.io.IOException {
        StringBuilder address = new StringBuilder(query);
        if (queryParams != null && !queryParams.isEmpty()) {
            address.append(query.contains("?") ? '&' : '?');
            boolean first = true;
            for (java.util.Map.Entry<String, String> entry : queryParams.entrySet()) {
                if (!first) {
                    address.append('&');
                }
                first = false;
                address.append(java.net.URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(java.net.URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(address.toString()).openConnection();
        try {
            connection.setRequestMethod(method != null ? method.name() : "GET");
            if (headers != null) {
                for (Object item : headers) {
                    HttpHeader header = (HttpHeader) item;
                    connection.addRequestProperty(String.valueOf(header.name), String.valueOf(header.value));
                }
            }
            if (payload != null) {
                connection.setDoOutput(true);
                try (java.io.OutputStream out = connection.getOutputStream()) {
                    out.write(payload);
                }
            }
            int code = connection.getResponseCode();
            java.io.InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = null;
            if (in != null) {
                try (java.io.InputStream stream = in) {
                    java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = stream.read(buffer)) != -1) {
                        bytes.write(buffer, 0, read);
                    }
                    body = new String(bytes.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
                }
            }
            return new httpresult.HttpResponse(code, body);
        } finally {
            connection.disconnect();
        }
    }
}
