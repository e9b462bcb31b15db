package com.google.firebase.perf;

/**
 * Stand-in for firebase-perf's registrar: its component factories ({@code a} for the performance
 * component, {@code b} for the early-start one), each built from the containers it is handed.
 */
public final class FirebasePerfRegistrar {

    private FirebasePerfRegistrar() {
    }

    /** A performance component: which one it is and the containers it was built from. */
    public static final class Component {
        public final String service;
        public final Object container;
        public final Object components;

        public Component(String service, Object container, Object components) {
            this.service = service;
            this.container = container;
            this.components = components;
        }
    }

    public static Component a(app.places.PlaceLookup container) {
        return new Component("FirebasePerformance", container, null);
    }

    public static Component b(app.dispatch5.Qualifier container, places.ComponentContainer components) {
        return new Component("FirebasePerfEarly", container, components);
    }
}
