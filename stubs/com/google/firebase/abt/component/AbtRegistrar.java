package com.google.firebase.abt.component;

/**
 * Stand-in for firebase-abt's registrar: its component factory ({@code a}), building the A/B testing
 * component from the container it is handed.
 */
public final class AbtRegistrar {

    private AbtRegistrar() {
    }

    /** The A/B testing component: the container it was built from. */
    public static final class Component {
        public final Object container;

        public Component(Object container) {
            this.container = container;
        }
    }

    public static Component a(app.places.PlaceLookup container) {
        return new Component(container);
    }
}
