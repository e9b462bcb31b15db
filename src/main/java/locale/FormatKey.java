/*
 * Value key for the cached digit formats: two keys are equal when both digit counts match, and
 * hashCode mixes both counts, e.g. (2, 2) hashes to 31 × 64 + 1 = 1985.
 */
package locale;

public final class FormatKey {
    public final int minDigits;
    public final int maxDigits;

    public FormatKey(int digitsMin, int digitsMax) {
        this.minDigits = digitsMin;
        this.maxDigits = digitsMax;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        FormatKey that = (FormatKey) obj;
        return this.minDigits == that.minDigits && this.maxDigits == that.maxDigits;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * this.minDigits + this.maxDigits) + 1;
    }
}
