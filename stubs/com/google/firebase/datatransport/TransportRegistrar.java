package com.google.firebase.datatransport;

import places.Container;

/**
 * Stand-in for firebase-datatransport's registrar: its component factories ({@code a} to
 * {@code c}), each building a transport factory for one backend from the container it is handed.
 */
public final class TransportRegistrar {

    private TransportRegistrar() {
    }

    /** A transport factory: the backend it sends to and the container it was built from. */
    public static final class TransportFactory {
        public final String backend;
        public final Object container;

        public TransportFactory(String backend, Object container) {
            this.backend = backend;
            this.container = container;
        }
    }

    public static TransportFactory a(sd.b_2 container) {
        return new TransportFactory("default", container);
    }

    public static TransportFactory b(sd.b_2 container) {
        return new TransportFactory("legacy", container);
    }

    public static TransportFactory c(Container container) {
        return new TransportFactory("transport-backend", container);
    }
}
