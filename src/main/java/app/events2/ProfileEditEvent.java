/*
 * Profile-edit event that hands its enum kind and payload to TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class ProfileEditEvent extends TypedValue2 {
    public ProfileEditEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
