package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;

/**
 * Stand-in for firebase-perf's AppStartTrace: b is the transport its app start metrics are sent
 * through.
 */
public class AppStartTrace {
    public TransportManager b = TransportManager.getInstance();
}
