// Written from its callers (app.adapter.ServiceAdapter.logEvent): the analytics client that records events, and the service it runs in.
package app.ui.api;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * An analytics client: host is the service it runs in (a ServiceContext); recordEvent keeps each
 * event it is given, in order, for the service to send.
 */
public class PaymentType {
    /** One recorded event. */
    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final boolean queued;
        public final boolean sent;
        public final long time;

        public Event(String origin, String name, Bundle params, boolean queued, boolean sent, long time) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.queued = queued;
            this.sent = sent;
            this.time = time;
        }
    }

    public Object host;
    public final List<Event> events = new ArrayList<>();

    /** The service's database (an app.ui.api.DatabaseProvider), where upload results are written. */
    public Object provider = new DatabaseProvider();

    /** The service's log. */
    public final LoggingComponent logging = new LoggingComponent("FA");

    /** The service's log channels. */
    public LoggingComponent.Logs logger() {
        return logging.zzj();
    }

    /** Fails unless called on the service's worker thread (when the host is a service context). */
    public void checkOnWorkerThread() {
        if (host instanceof ServiceContext) {
            ((ServiceContext) host).scheduler.verifyThread();
        }
    }

    public PaymentType(Object host) {
        this.host = host;
    }

    public synchronized void recordEvent(String origin, String name, Bundle params, boolean queued, boolean sent, long time) {
        events.add(new Event(origin, name, params, queued, sent, time));
    }
}
