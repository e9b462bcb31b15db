/*
 * Settings event that passes its enum kind and payload to TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class SettingsEvent extends TypedValue2 {
    public SettingsEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
