package numerals;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

/** The digit shapes a locale's date formats can be switched to (0 keeps the locale's own digits). */
public final class DigitStyles {
    /** 0 1 2 ... 9 */
    public static final int LATIN = 1;
    /** Arabic-Indic digits, U+0660 to U+0669. */
    public static final int ARABIC_INDIC = 2;
    /** Extended Arabic-Indic (Persian, Urdu) digits, U+06F0 to U+06F9. */
    public static final int EXTENDED_ARABIC_INDIC = 3;

    private DigitStyles() {
    }

    /** The zero of the digit style; an unknown style is rejected. */
    public static char zeroDigit(int digitsType) {
        switch (digitsType) {
            case LATIN:
                return '0';
            case ARABIC_INDIC:
                return '\u0660';
            case EXTENDED_ARABIC_INDIC:
                return '\u06F0';
            default:
                throw new IllegalArgumentException("Unknown digit style " + digitsType);
        }
    }

    /** Makes the format write its numbers (day, hour, year, ...) in the given digits. */
    public static void apply(SimpleDateFormat format, int digitsType) {
        if (digitsType == 0) {
            return;
        }
        char zero = zeroDigit(digitsType);
        NumberFormat numbers = (NumberFormat) format.getNumberFormat().clone();
        if (numbers instanceof DecimalFormat) {
            DecimalFormat decimal = (DecimalFormat) numbers;
            DecimalFormatSymbols symbols = decimal.getDecimalFormatSymbols();
            symbols.setZeroDigit(zero);
            decimal.setDecimalFormatSymbols(symbols);
            format.setNumberFormat(decimal);
        }
    }
}
