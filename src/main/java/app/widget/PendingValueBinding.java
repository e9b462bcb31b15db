/*
 * Subscribable that holds one consumer and a pending TextReader; subscribe delivers the pending
 * value once and clears it, so later subscriptions do not repeat it.
 */
package app.widget;

import java.util.function.Consumer;

import app.contracts.TextReader;

import app.ui.Subscribable;

public final class PendingValueBinding implements Subscribable {
    public Consumer listener;
    public TextReader pendingValue;

    @Override
    public final void subscribe(Consumer consumer) {
        this.listener = consumer;
        // With a null consumer or nothing pending, subscribe only stores the listener.
        if (consumer == null || this.pendingValue == null) {
            return;
        }
        consumer.accept(PendingValueBinding.this.pendingValue);
        this.pendingValue = null;
    }

    @Override
    public final void setVisible(boolean z) {
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    @Override
    public final void setValue(Object obj) {
        TextReader textReader = (TextReader) obj;
    }
}
