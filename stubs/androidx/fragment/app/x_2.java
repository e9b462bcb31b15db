package androidx.fragment.app;

import app.functional.ValueConsumer;

/**
 * Stand-in for androidx.fragment's result consumer (shortened x_2) that AddCreditCardActivity
 * builds for a scan: it is bound to its activity with a kind, and keeps the last value handed to it
 * (the scanned card number) in {@code value}.
 */
public final class x_2 implements ValueConsumer<Object> {
    public final Object activity;
    public final int kind;
    public Object value;

    public x_2(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        this.value = value;
    }
}
