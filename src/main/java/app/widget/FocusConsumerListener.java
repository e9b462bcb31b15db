/*
 * Focus listener that forwards each new focus state, boxed as a Boolean, to its consumer, and does
 * nothing when the consumer is null.
 */
package app.widget;

import android.view.View;

import java.util.function.Consumer;

public final class FocusConsumerListener implements View.OnFocusChangeListener {
    public final int mode;
    public final Consumer listener;

    public FocusConsumerListener(Consumer consumer, int mode) {
        this.mode = mode;
        this.listener = consumer;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // All three branches do the same thing, so any mode value, including 0 and 1, delivers the
        // focus state to the consumer in the same way.
        switch (this.mode) {
            case 0:
                Consumer consumer = this.listener;
                if (consumer != null) {
                    consumer.accept(Boolean.valueOf(z));
                    return;
                }
                return;
            case 1:
                Consumer consumer2 = this.listener;
                if (consumer2 != null) {
                    consumer2.accept(Boolean.valueOf(z));
                    return;
                }
                return;
            default:
                Consumer consumer3 = this.listener;
                if (consumer3 != null) {
                    consumer3.accept(Boolean.valueOf(z));
                    return;
                }
                return;
        }
    }
}
