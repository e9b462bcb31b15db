package numberformat;

import java.text.NumberFormat;
import java.util.Locale;

import locale.CoreLocale;
import locale.NumberFormatHolder;
import locale.NumberStyle;

/**
 * Makes the number formats of a locale: plain decimals or percents with the given fraction digits.
 */
public final class RideStrings {
    private RideStrings() {
    }

    /**
     * A format for style in locale (language, and region when set), showing between minFraction
     * and maxFraction fraction digits, with digit grouping only when grouping is true.
     */
    public static NumberFormatHolder createFormat(NumberStyle style, CoreLocale locale, int minFraction, int maxFraction, boolean grouping) {
        Locale javaLocale = locale.region != null ? new Locale(locale.language, locale.region) : new Locale(locale.language);
        NumberFormat format = style == NumberStyle.PERCENT ? NumberFormat.getPercentInstance(javaLocale) : NumberFormat.getNumberInstance(javaLocale);
        format.setMinimumFractionDigits(minFraction);
        format.setMaximumFractionDigits(maxFraction);
        format.setGroupingUsed(grouping);
        return new NumberFormatHolder(format);
    }
}
