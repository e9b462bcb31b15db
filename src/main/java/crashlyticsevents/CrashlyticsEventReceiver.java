package crashlyticsevents;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import eventreceivers.AnalyticsEventSink;

/** Receives the crash reporter's own analytics events (origin "clx") and keeps them by name. */
public class CrashlyticsEventReceiver implements AnalyticsEventSink {
    private final List<String> names = new ArrayList<>();

    @Override
    public synchronized void onEvent(Bundle params, String name) {
        names.add(name);
    }

    public synchronized List<String> receivedEvents() {
        return new ArrayList<>(names);
    }
}
