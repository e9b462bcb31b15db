package com.google.android.gms.common.api.internal;

import app.wrapper.ComponentAdapter;

/**
 * A listener registration as the client takes it: the register half and the unregister half,
 * both built by CustomTabsIntentBuilder.toRegistration.
 */
public final class o_2 {
    public final D_2 register;
    public final ComponentAdapter unregister;

    public o_2(D_2 register, ComponentAdapter unregister) {
        this.register = register;
        this.unregister = unregister;
    }
}
