// Written from its caller (DelayedAction.getValueIfReady): the switch that lets a gated value through.
package app.platform;

import java.util.concurrent.atomic.AtomicBoolean;

/** The app-wide gate: off until switched on; readers check enabled before handing out the gated value. */
public final class FeatureGate {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private FeatureGate() {
    }
}
