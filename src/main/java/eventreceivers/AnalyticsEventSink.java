package eventreceivers;

import android.os.Bundle;

/** Receives an analytics event by name with its parameters. */
public interface AnalyticsEventSink {
    void onEvent(Bundle params, String name);
}
