// Written from its callers (LibraryThrottler kind 8, AppPropertiesTracker kind 5): a yes/no consumer whose kind says where the value goes.
package app.emergency;

import app.cache4.AppPropertiesCache;

import java.util.function.Consumer;

/**
 * Kind 5 keeps the network's VPN state as the "vpn" app property (AppPropertiesTracker's
 * properties cache); any other kind (8: one library's toggle in the library throttle) hands the
 * value to the consumer it wraps.
 */
public final class ScanController implements Consumer {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ScanController(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    public final void accept(boolean value) {
        switch (this.kind) {
            case 5:
                ((AppPropertiesCache) this.target).putProperty("vpn", String.valueOf(value).toLowerCase());
                return;
            default:
                ((Consumer) this.target).accept(value);
        }
    }

    @Override
    public final void accept(Object value) {
        accept(((Boolean) value).booleanValue());
    }
}
