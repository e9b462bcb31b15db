package com.google.android.gms.common.api.internal;

import app.api.FeatureSpec;
import app.delivery.CustomTabsIntentBuilder;

/**
 * The register half of a listener registration: it keeps the listener holder, the features the
 * call needs and the method key, and registers by running the builder's register function.
 */
public final class D_2 {

    public final CustomTabsIntentBuilder builder;
    public final n_2 holder;
    public final FeatureSpec[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    public D_2(CustomTabsIntentBuilder builder, n_2 holder, FeatureSpec[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.builder = builder;
        this.holder = holder;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }

    /** Registers the listener with the connected client; the register function completes the task source. */
    public void register(Object client, Object taskSource) {
        ((p_2) builder.intent).accept(client, taskSource);
    }
}
