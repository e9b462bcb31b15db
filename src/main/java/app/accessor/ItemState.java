/*
 * Holds a value view's state: a kind code, plus the shown value only for kind 3.
 */
package app.accessor;

import app.contracts.Releasable;
import app.value.ValidatedString;

public final class ItemState {
    public final int kind;
    public final Releasable icon;

    public ItemState(int i) {
        this.kind = i;
        this.icon = null;
    }

    public ItemState(ValidatedString value) {
        this.kind = 3;
        this.icon = value;
    }
}
