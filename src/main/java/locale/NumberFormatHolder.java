/*
 * Wraps one NumberFormat so it can be cached and shared.
 */
package locale;

import java.text.NumberFormat;

public final class NumberFormatHolder {
    public final NumberFormat numberFormat;

    public NumberFormatHolder(NumberFormat numberFormat) {
        this.numberFormat = numberFormat;
    }
}
