package com.google.firebase.perf.transport;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for firebase-perf's TransportManager: c(metric, state) sends a trace metric with the
 * app's process state; here the sent metrics are kept in order.
 */
public class TransportManager {
    private static final TransportManager instance = new TransportManager();

    /** The metrics sent, each with its process state, in order. */
    public final List<Object[]> sent = new ArrayList<>();

    public static TransportManager getInstance() {
        return instance;
    }

    public synchronized void c(X5.E_2 metric, X5.i_2 state) {
        sent.add(new Object[] {metric, state});
    }
}
