package locale;

import lists.ListFactory;

public interface NumberFormatter {
    /**
     * The shared English formatter comes from the per-locale cache, so it is the same instance
     * used for English elsewhere.
     */
    NumberFormatter DEFAULT = createDefault();

    private static NumberFormatter createDefault() {
        // CachedNumberFormatter initializes this interface (it has default methods) before its own
        // cache exists; while that runs, the English formatter is made outside the cache.
        if (CachedNumberFormatter.CACHE == null) {
            return (NumberFormatter) new ListFactory(4).apply(CoreLocale.ENGLISH);
        }
        return (NumberFormatter) CachedNumberFormatter.CACHE.computeIfAbsent(CoreLocale.ENGLISH, new ListFactory(4));
    }

    /**
     * Implementations here return null for null, NaN or infinite input.
     */
    String format(Double number);
    String formatInt(int number);
    String formatPercent(double number);
    String formatWithDigits(double number, int digitsMin, int digitsMax);
    String formatLong(long number);

    /** formatInt, under the name other callers use. */
    default String formatNumber(int number) {
        return formatInt(number);
    }

    /** A count of minutes, as a number (formatLong). */
    default String formatMinutes(long minutes) {
        return formatLong(minutes);
    }
}
