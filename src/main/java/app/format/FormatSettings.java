package app.format;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * How times and money are formatted: the locale, the time format (the location policy resolves it)
 * and the currency format, made for the locale when first asked for.
 */
public class FormatSettings {
    public Locale locale = Locale.getDefault();
    public int timeFormat;
    public NumberFormat currencyFormat;

    /** A new locale drops the currency format, which is then made again for it. */
    public void setLocale(Locale locale) {
        this.locale = locale;
        this.currencyFormat = null;
    }

    /** How a time count (minutes) is written: whole numbers in the locale's digits. */
    public NumberFormat getTimeFormat() {
        return NumberFormat.getIntegerInstance(locale);
    }

    public NumberFormat getCurrencyFormat() {
        if (currencyFormat == null) {
            currencyFormat = NumberFormat.getCurrencyInstance(locale);
        }
        return currencyFormat;
    }
}
