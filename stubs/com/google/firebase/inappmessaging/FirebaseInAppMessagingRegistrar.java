package com.google.firebase.inappmessaging;

import dependencies.DependencyContainer;

/** Stand-in for firebase-inappmessaging's registrar: builds the in-app messaging component ({@code a}). */
public class FirebaseInAppMessagingRegistrar {

    /** The in-app messaging component: it keeps the container it was built from; messages start unsuppressed. */
    public static final class Component {
        public final DependencyContainer container;
        public boolean messagesSuppressed;

        public Component(DependencyContainer container) {
            this.container = container;
        }
    }

    public static Component a(FirebaseInAppMessagingRegistrar registrar, DependencyContainer container) {
        return new Component(container);
    }
}
