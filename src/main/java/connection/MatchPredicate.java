// Written from its callers: kind 1 keeps the tariff that is the given one (the same tariff id), as events.CallbackAdapter case 26 picks the current selection from a list.
package connection;

import java.util.Objects;
import java.util.function.Predicate;

import app.api2.Tariff;

public final class MatchPredicate implements Predicate<Object> {
    public final Object target;
    public final int kind;

    public MatchPredicate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        Tariff current = (Tariff) target;
        Tariff candidate = (Tariff) value;
        return candidate != null && Objects.equals(candidate.tariffId, current.tariffId);
    }
}
