package intent;

import android.content.Intent;

/** Handles an intent a service was started with; startId is the start it belongs to. */
public interface IntentHandler {
    void handle(Intent intent, int startId);
}
