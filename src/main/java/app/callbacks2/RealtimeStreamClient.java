// The remote config's realtime stream: its retry budget and backoff, the listener on an open connection, and error reporting.
package app.callbacks2;

import android.util.Log;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RealtimeStreamClient {
    /** Told of each template version the stream announces, and of errors that end the stream. */
    public interface UpdateListener {
        void onTemplateVersion(long version);

        void onError(Exception error);
    }

    /** Backoff steps in minutes, picked by the number of failed streams in a row. */
    private static final int[] BACKOFF_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public final FetchSettings metadata;
    public final Clock clock;
    public final List<UpdateListener> listeners = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService scheduler;
    /** Opens a new stream connection; run when a retry is due. */
    private final Runnable reconnect;

    public boolean httpConnectionRunning;
    public int retriesRemaining = 8;

    public RealtimeStreamClient(FetchSettings metadata, Clock clock, ScheduledExecutorService scheduler, Runnable reconnect) {
        this.metadata = metadata;
        this.clock = clock;
        this.scheduler = scheduler;
        this.reconnect = reconnect;
    }

    /** Reads the stream of an open connection. */
    public StreamListener createListener(HttpURLConnection connection) {
        return new StreamListener(connection);
    }

    public static void closeConnection(HttpURLConnection connection) {
        if (connection == null) {
            return;
        }
        connection.disconnect();
        try {
            connection.getInputStream().close();
            InputStream error = connection.getErrorStream();
            if (error != null) {
                error.close();
            }
        } catch (IOException ignored) {
            // The connection is gone either way.
        }
    }

    /** Timeouts, throttling and unavailable gateways are worth another try. */
    public static boolean isRetryableStatus(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    /** The server's message from an error body ({"error":{"message":...}}), or a generic text. */
    public static String readErrorMessage(InputStream stream) {
        String fallback = "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        if (stream == null) {
            return fallback;
        }
        try {
            String body = readAll(stream);
            JSONObject error = new JSONObject(body).getJSONObject("error");
            return error.has("message") ? error.getString("message") : body;
        } catch (Exception e) {
            return fallback;
        }
    }

    /** Counts one more failed stream and moves the backoff end accordingly. */
    public synchronized void updateBackoff(Date now) {
        int failed = metadata.failedRealtimeStreams() + 1;
        int step = BACKOFF_MINUTES[Math.min(failed, BACKOFF_MINUTES.length) - 1];
        long wait = TimeUnit.MINUTES.toMillis(step) / 2 + (long) (Math.random() * TimeUnit.MINUTES.toMillis(step));
        metadata.setRealtimeBackoff(failed, new Date(now.getTime() + wait));
    }

    public void propagateError(Exception error) {
        for (UpdateListener listener : listeners) {
            listener.onError(error);
        }
    }

    /** Opens a new stream once the stored backoff has passed, while retries are left. */
    public synchronized void retryWhenBackoffEnds() {
        if (retriesRemaining <= 0 || listeners.isEmpty()) {
            return;
        }
        retriesRemaining--;
        long delay = Math.max(0L, metadata.realtimeBackoffEnd().getTime() - System.currentTimeMillis());
        scheduler.schedule(reconnect, delay, TimeUnit.MILLISECONDS);
    }

    private static String readAll(InputStream stream) throws IOException {
        StringBuilder text = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            text.append(line);
        }
        return text.toString();
    }

    /** Reads JSON messages from the stream and hands each announced template version to the listeners. */
    public final class StreamListener {
        private final HttpURLConnection connection;

        StreamListener(HttpURLConnection connection) {
            this.connection = connection;
        }

        public void listen() {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                StringBuilder message = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    message.append(line);
                    // A message is complete once its closing brace arrives.
                    if (!line.endsWith("}")) {
                        continue;
                    }
                    String text = message.toString();
                    message.setLength(0);
                    int start = text.indexOf('{');
                    if (start < 0) {
                        continue;
                    }
                    JSONObject json = new JSONObject(text.substring(start));
                    if (json.has("latestTemplateVersionNumber")) {
                        long version = json.getLong("latestTemplateVersionNumber");
                        for (UpdateListener listener : listeners) {
                            listener.onTemplateVersion(version);
                        }
                    }
                }
            } catch (Exception e) {
                Log.d("FirebaseRemoteConfig", "Stream of the realtime config ended.", e);
                propagateError(e);
            }
        }
    }
}
