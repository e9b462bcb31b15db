package features;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the feature a remote setting switches is on for this process; one shared instance.
 */
public final class FeatureState {
    public static final FeatureState INSTANCE = new FeatureState();
    public static final AtomicBoolean active = new AtomicBoolean(false);

    private FeatureState() {
    }
}
