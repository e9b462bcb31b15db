// Written from its caller (DispatchingSupplier kind 9 reads client.i.b.d(0, call)): the manager an API client's calls are registered with.
package app.listener;

import java.util.ArrayList;
import java.util.List;

/** Holds the queue (b) of calls made on one API client. */
public final class CallManager {
    public final Queue b = new Queue();

    /** The calls registered with a manager, each with its kind (0 = a read call), in order. */
    public static final class Queue {
        public final List<Object[]> calls = new ArrayList<>();

        /** Registers call under kind. */
        public synchronized void d(int kind, Object call) {
            calls.add(new Object[] {kind, call});
        }
    }
}
