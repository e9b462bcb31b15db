// Written from its caller (app.checkout3.AddressPresenter, kind 28): the address screen's event filter, a kind-switch class of the same simple name as app.localization.MessageSource.
package app.checkout3;

import app.functional.ValuePredicate;
import app.pairs.LabeledValue;
import ui.event.AddressInputAction;

/** Kind 28 passes only the address screen's search text changes (ADDRESS_VALUE_CHANGED). */
final class MessageSource implements ValuePredicate {
    public final int kind;

    MessageSource(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object event) {
        return ((LabeledValue) event).label == AddressInputAction.ADDRESS_VALUE_CHANGED;
    }
}
