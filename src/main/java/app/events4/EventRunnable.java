package app.events4;

import app.location.GeoService;

/** Work posted to the app executor; kind 4 starts the location service. */
public final class EventRunnable implements Runnable {
    public final int kind;

    public EventRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            GeoService.start();
            return;
        }
        throw new IllegalStateException("Unknown event kind " + kind);
    }
}
