package binding;

import java.util.function.Consumer;

/**
 * A value a screen keeps for its presenter without a view of its own: the value, whether it is
 * enabled and shown, and who hears it change; a new value goes to the listener.
 */
public final class ValueBinding<T> implements ui.ValueState<T> {
    public T value;
    public boolean enabled = true;
    public boolean visible = true;
    public Consumer listener;

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(T value) {
        this.value = value;
        if (listener != null) {
            listener.accept(value);
        }
    }

    @Override
    public void setListener(Consumer consumer) {
        this.listener = consumer;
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
