package com.google.firebase.sessions;

import places.Container;

/**
 * Stand-in for firebase-sessions' registrar: its component factories ({@code a} to {@code f}), each
 * building the sessions component of one kind from the container it is handed.
 */
public final class FirebaseSessionsRegistrar {

    private FirebaseSessionsRegistrar() {
    }

    /** A sessions component: which service it is and the container it was built from. */
    public static final class Component {
        public final String service;
        public final Object container;

        public Component(String service, Object container) {
            this.service = service;
            this.container = container;
        }
    }

    public static Component a(sd.b_2 container) {
        return new Component("SessionFirelogPublisher", container);
    }

    public static Component b(sd.b_2 container) {
        return new Component("SessionGenerator", container);
    }

    public static Component c(Container container) {
        return new Component("SessionsSettings", container);
    }

    public static Component d(sd.b_2 container) {
        return new Component("SessionDatastore", container);
    }

    public static Component e(sd.b_2 container) {
        return new Component("SessionLifecycleServiceBinder", container);
    }

    public static Component f(Container container) {
        return new Component("FirebaseSessions", container);
    }
}
