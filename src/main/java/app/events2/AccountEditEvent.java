/*
 * Account-edit event that hands an enum kind and a payload to TypedValue2 unchanged.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class AccountEditEvent extends TypedValue2 {
    public AccountEditEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
