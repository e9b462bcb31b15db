/*
 * Verification event that passes its enum kind and payload to TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class VerificationEvent extends TypedValue2 {
    public VerificationEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
