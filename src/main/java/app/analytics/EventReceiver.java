package app.analytics;

import android.os.Bundle;

/** Receives an analytics event as its parameter bundle (the event name is among the parameters). */
public interface EventReceiver {
    void logEvent(Bundle bundle);
}
