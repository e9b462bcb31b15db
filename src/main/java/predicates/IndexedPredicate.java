package predicates;

import java.util.Optional;
import java.util.function.Predicate;

/** Tests a loaded value, chosen by kind (19: device info read from the boot-time store, kept when there is some). */
public final class IndexedPredicate implements Vh.j_2, Predicate<Object> {
    public final int kind;

    public IndexedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 19:
            default:
                // kind 19: app/device/detection/NetworkMonitor.kt (DeviceInfoSource isn't written yet;
                // a stored value counts when it is there)
                return value instanceof Optional ? ((Optional<?>) value).isPresent() : value != null;
        }
    }
}
