package com.google.firebase.installations;

/**
 * Stand-in for firebase-installations' registrar: its component factory ({@code a}), building the
 * installations component from the container it is handed.
 */
public final class FirebaseInstallationsRegistrar {

    private FirebaseInstallationsRegistrar() {
    }

    /** The installations component: the container it was built from. */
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
