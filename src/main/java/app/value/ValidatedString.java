/*
 * Holds a string compared and hashed by value, with a factory that screens input through
 * StringUtils.isValid; release does nothing.
 */
package app.value;

import app.contracts.Releasable;
import app.util4.StringUtils;

import java.util.Objects;

public final class ValidatedString implements Releasable {

    public final String value;

    public ValidatedString(String value) {
        this.value = value;
    }

    public static ValidatedString of(String value) {
        // Returns null instead of throwing when isValid rejects the value; the constructor skips
        // this check.
        return StringUtils.isValid(value) ? new ValidatedString(value) : null;
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValidatedString) {
            return Objects.equals(value, ((ValidatedString) obj).value);
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
