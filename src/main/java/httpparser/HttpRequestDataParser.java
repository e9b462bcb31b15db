package httpparser;

import android.util.Base64;

import app.http.HttpHeader;
import app.http.HttpMethod;
import json.JsonArray;
import json.JsonException;
import json.JsonObject;
import requestdata.HttpRequestDataScheme;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads an inline HTTP request part of a config: "method" (its wire name, GET when absent), "query",
 * "headers" (one-entry objects {name: value}, in order), "payload" (Base64) or "payload_template".
 * Null for a missing part.
 */
public final class HttpRequestDataParser {

    public HttpRequestDataScheme parse(JsonObject json) throws JsonException {
        if (json == null) {
            return null;
        }
        HttpMethod method = HttpMethod.GET;
        String methodName = json.optString("method", null);
        if (methodName != null) {
            method = null;
            for (HttpMethod candidate : HttpMethod.values()) {
                if (candidate.value.equalsIgnoreCase(methodName)) {
                    method = candidate;
                }
            }
            if (method == null) {
                throw new JsonException("Unknown HTTP method " + methodName);
            }
        }
        List<HttpHeader<String, String>> headers = new ArrayList<>();
        JsonArray headerArray = json.optArray("headers");
        if (headerArray != null) {
            for (int i = 0; i < headerArray.length(); i++) {
                JsonObject header = headerArray.getObject(i);
                for (String name : header.map.keySet()) {
                    headers.add(new HttpHeader<>(name, header.getString(name)));
                }
            }
        }
        String payload = json.optString("payload", null);
        byte[] payloadBytes = payload == null ? null : Base64.decode(payload, Base64.NO_WRAP);
        return new HttpRequestDataScheme(method, json.optString("query", null), headers, payloadBytes, json.optString("payload_template", null));
    }
}
