/*
 * Holds a volatile delegate and prints itself in the form Suppliers.memoize(...).
 */
package app.tflite;

import text.MessageFormatter;

import app.locale.LocalizedStrings;

import crash.handler.PaymentMethodParser;

public final class MemoizedSupplier {
    public static final LocalizedStrings nullSentinel = new LocalizedStrings(4);
    public volatile PaymentMethodParser delegate;

    @Override
    public final String toString() {
        Object obj = this.delegate;
        // An identity check against the single shared sentinel instance, not an equals call.
        if (obj == nullSentinel) {
            obj = "<supplier that returned null>";
        }
        return MessageFormatter.concatThree("Suppliers.memoize(", String.valueOf(obj), ")");
    }
}
