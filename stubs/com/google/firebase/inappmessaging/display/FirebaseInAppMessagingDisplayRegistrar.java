package com.google.firebase.inappmessaging.display;

import dependencies.DependencyContainer;

/** Stand-in for firebase-inappmessaging-display's registrar: builds the display component ({@code a}). */
public class FirebaseInAppMessagingDisplayRegistrar {

    /** The display component: it keeps the container it was built from. */
    public static final class Component {
        public final DependencyContainer container;

        public Component(DependencyContainer container) {
            this.container = container;
        }
    }

    public static Component a(FirebaseInAppMessagingDisplayRegistrar registrar, DependencyContainer container) {
        return new Component(container);
    }
}
