/*
 * Wraps another NumberFormatter and forwards every call to it. For a negative input it replaces
 * the first hyphen-minus in the delegate's output with an en dash. Zero and positive inputs come
 * back exactly as the delegate wrote them. A null Double yields null without calling the delegate.
 */
package app.lookup;

import locale.NumberFormatter;

public final class FormattingDelegate implements NumberFormatter {
    public final NumberFormatter delegate;

    public FormattingDelegate(NumberFormatter delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * Scans for the first '-' (char 45) and replaces only that one, so "-1-2" becomes "–1-2". Text
     * without a hyphen is returned as the same instance, and null text throws a
     * NullPointerException.
     */
    public static String replaceHyphenWithEnDash(String text) {
        int length = text.length();
        int index;
        for(index = 0; index < length; ++index) {
            if(text.charAt(index) == 45) {
                // A copy is made only once a hyphen is found, so text with no hyphen costs no
                // allocation.
                StringBuilder builder = new StringBuilder(text);
                builder.setCharAt(index, '–');
                return builder.toString();
            }
        }

        return text;
    }

    @Override
    public final String format(Double value) {
        if(value == null) {
            return null;
        }

        String formatted = this.delegate.format(value);
        // The sign test uses the input, not the output: -0.0 compares as >= 0 and passes
        // unchanged, while NaN fails the test and goes through the replacement.
        if(value.doubleValue() >= 0) {
            return formatted;
        }

        return FormattingDelegate.replaceHyphenWithEnDash(formatted);
    }

    @Override
    public final String formatInt(int value) {
        String formatted = this.delegate.formatInt(value);
        // Integer.MIN_VALUE is still negative here, so its hyphen is replaced like any other.
        if(value >= 0) {
            return formatted;
        }

        return FormattingDelegate.replaceHyphenWithEnDash(formatted);
    }

    @Override
    public final String formatLong(long value) {
        String formatted = this.delegate.formatLong(value);
        if(value >= 0) {
            return formatted;
        }

        return FormattingDelegate.replaceHyphenWithEnDash(formatted);
    }

    @Override
    public final String formatPercent(double value) {
        String formatted = this.delegate.formatPercent(value);
        if(value >= 0) {
            return formatted;
        }

        return FormattingDelegate.replaceHyphenWithEnDash(formatted);
    }

    @Override
    public final String formatWithDigits(double value, int minDigits, int maxDigits) {
        String formatted = this.delegate.formatWithDigits(value, minDigits, maxDigits);
        if(value >= 0) {
            return formatted;
        }

        return FormattingDelegate.replaceHyphenWithEnDash(formatted);
    }
}
