package app.callbacks2;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the realtime remote-config stream: builds the stream URL of a config namespace and sets
 * up the connection with the installation's id and auth token.
 */
public final class RealtimeConnector {
    private static final String URL_FORMAT =
            "https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/%s/namespaces/%s:streamFetchInvalidations";

    public final String projectNumber;
    public final String appId;
    public final String apiKey;
    /** The config namespace the stream listens to. */
    public final String endpoint;

    public RealtimeConnector(String projectNumber, String appId, String apiKey, String endpoint) {
        this.projectNumber = projectNumber;
        this.appId = appId;
        this.apiKey = apiKey;
        this.endpoint = endpoint;
    }

    /** The stream URL of a namespace in this project. */
    public String buildUrl(String namespace) {
        return String.format(Locale.US, URL_FORMAT, projectNumber, namespace);
    }

    /** Sets the method, headers and request body the stream is opened with. */
    public void configure(HttpURLConnection connection, String installationId, String token) throws IOException {
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
        JSONObject body = new JSONObject();
        try {
            body.put("project", projectNumber);
            body.put("namespace", endpoint);
            body.put("appId", appId);
            body.put("appInstanceId", installationId);
        } catch (JSONException e) {
            throw new IOException("Can't write the stream request", e);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(bytes);
        }
    }
}
