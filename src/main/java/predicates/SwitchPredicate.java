// Written from its caller (app.device.detection.NetworkMonitor): tests a value, chosen by kind (19: the emulator check's answer, kept when there is one).
package predicates;

import java.util.Optional;
import java.util.function.Predicate;

public final class SwitchPredicate implements Vh.j_2, Predicate<Object> {
    public final int kind;

    public SwitchPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 19:
            default:
                return value instanceof Optional ? ((Optional<?>) value).isPresent() : value != null;
        }
    }
}
