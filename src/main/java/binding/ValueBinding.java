package binding;

import app.async.DeferredConsumer;
import java.util.function.Consumer;

/**
 * A value a screen keeps for its presenter without a view of its own: the value, whether it is
 * enabled and shown, and who hears it change (the listener, or the subscriber); a new value goes
 * to the listener. A value handed to it (as a DeferredConsumer) before a listener attaches is
 * parked until one does.
 */
public final class ValueBinding<T> extends DeferredConsumer implements ui.ValueState<T>, app.ui.Subscribable {
    public T value;
    public boolean enabled = true;
    public boolean visible = true;

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        this.value = (T) value;
        if (listener != null) {
            listener.accept(value);
        }
    }

    @Override
    public void setListener(Consumer consumer) {
        super.setListener(consumer);
    }

    /** setListener, as the documents presenter's image section (ProgressPresenter) subscribes to it. */
    @Override
    public void subscribe(Consumer consumer) {
        setListener(consumer);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
