/*
 * Formats numbers for one CoreLocale, creating each java.text format on first use and keeping it
 * for later calls. The decimal format serves format, formatInt and formatLong, percent output has
 * its own format, and formatWithDigits keeps one format per (minimum, maximum) digit pair in a map
 * keyed by FormatKey. A null, infinite or NaN double gives null instead of text.
 */
package locale;

import java.util.concurrent.ConcurrentHashMap;

import app.mapping.ValueMapper;

import numberformat.RideStrings;

public final class CachedNumberFormatter implements NumberFormatter {
    /**
     * Static map shared by all callers, which FormatSupplier and NumberFormatter.DEFAULT fill, so
     * each locale gets one formatter instance.
     */
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();

    public final CoreLocale locale;
    /**
     * Volatile so that a thread seeing a non-null field also sees the fully built holder; the
     * double-checked locks below depend on this.
     */
    public volatile NumberFormatHolder decimalFormat;
    public volatile NumberFormatHolder percentFormat;
    public volatile ConcurrentHashMap digitsCache;

    public CachedNumberFormatter(CoreLocale locale) {
        this.locale = locale;
    }

    // Lazily creates the decimal format shared by the plain number methods
    public NumberFormatHolder getDecimalFormat() {
        if (decimalFormat == null) {
            synchronized (this) {
                if (decimalFormat == null) {
                    decimalFormat = RideStrings.createFormat(NumberStyle.DECIMAL, locale, 0, 10, false);
                }
            }
        }
        return decimalFormat;
    }

    @Override
    public String format(Double value) {
        if (value == null || value.isInfinite() || value.isNaN()) {
            return null;
        }
        return getDecimalFormat().numberFormat.format((double) value);
    }

    @Override
    public String formatInt(int value) {
        return getDecimalFormat().numberFormat.format(value);
    }

    @Override
    public String formatPercent(double value) {
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return null;
        }
        if (percentFormat == null) {
            synchronized (this) {
                if (percentFormat == null) {
                    percentFormat = RideStrings.createFormat(NumberStyle.PERCENT, locale, 0, 2, false);
                }
            }
        }
        return percentFormat.numberFormat.format(value);
    }

    @Override
    public String formatWithDigits(double value, int digitsMin, int digitsMax) {
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return null;
        }
        if (digitsCache == null) {
            synchronized (this) {
                if (digitsCache == null) {
                    digitsCache = new ConcurrentHashMap();
                }
            }
        }
        // computeIfAbsent runs the ValueMapper only for a pair not yet in the map, so repeated
        // calls with, say, (0, 2) reuse one holder.
        return ((NumberFormatHolder) digitsCache.computeIfAbsent(new FormatKey(digitsMin, digitsMax), new ValueMapper(this, 13))).numberFormat.format(value);
    }

    @Override
    public String formatLong(long value) {
        return getDecimalFormat().numberFormat.format(value);
    }
}
