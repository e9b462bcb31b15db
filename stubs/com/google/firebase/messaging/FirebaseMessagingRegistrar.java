// Stand-in for firebase-messaging's FirebaseMessagingRegistrar: its component factory (a), which builds FirebaseMessaging.
package com.google.firebase.messaging;

import android.content.Context;

import app.dispatch5.Qualifier;
import app.firebase.AppInstance;
import places.ComponentContainer;

public final class FirebaseMessagingRegistrar {

    private FirebaseMessagingRegistrar() {
    }

    /** FirebaseMessaging for the container's Firebase app and context. */
    public static FirebaseMessaging a(Qualifier transportQualifier, ComponentContainer components) {
        return new FirebaseMessaging((AppInstance) components.get(AppInstance.class), (Context) components.get(Context.class));
    }
}
