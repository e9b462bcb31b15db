/*
 * Wraps an int, compares and hashes it by value, and prints it zero-padded to at least two digits.
 */
package app.model.api;

import text.MessageFormatter;

public final class TwoDigitNumber {
    public final int value;

    public TwoDigitNumber(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoDigitNumber)) {
            return false;
        }
        TwoDigitNumber twoDigitNumber = (TwoDigitNumber) obj;
        if (this.value == twoDigitNumber.value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses only value, the same field equals compares, so equal numbers always hash
        // alike.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        Object[] objArr = {Integer.valueOf(this.value)};
        // With the %02d pattern 7 prints as 07, 42 as 42 and 123 as 123; -5 prints as -5 because
        // the sign fills one of the two places.
        return MessageFormatter.format(objArr, objArr.length, "%02d", "format(...)");
    }
}
