// Stand-in for firebase-config's RemoteConfigRegistrar: its component factory (a), which builds the remote config component.
package com.google.firebase.remoteconfig;

import app.dispatch5.Qualifier;
import places.ComponentContainer;

public final class RemoteConfigRegistrar {

    private RemoteConfigRegistrar() {
    }

    /** The remote config component (the namespaces' configs); the blocking executor qualifier is not needed by the stand-in. */
    public static Z5.o_2 a(Qualifier executorQualifier, ComponentContainer components) {
        return new Z5.o_2();
    }
}
