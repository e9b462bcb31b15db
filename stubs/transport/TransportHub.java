// Stand-in for datatransport-runtime's TransportRuntime (the name app.navigation.order.TaskDispatcher kind 9 uses): its uploader; no event is uploaded here.
package transport;

import java.util.ArrayList;
import java.util.List;

/** The transport runtime: one instance, with the uploader that sends stored events. */
public final class TransportHub {
    private static final TransportHub INSTANCE = new TransportHub();

    public final Uploader uploader = new Uploader();

    private TransportHub() {
    }

    public static TransportHub getInstance() {
        return INSTANCE;
    }

    /** Sends the events stored for a target; no backend is reachable here, so it only notes the request. */
    public static final class Uploader {
        public final List<TransportTarget> requested = new ArrayList<>();

        public synchronized void upload(TransportTarget target, int attemptNumber) {
            requested.add(target);
        }
    }
}
