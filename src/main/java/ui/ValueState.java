package ui;

import java.util.function.Consumer;

/**
 * A control a presenter drives: its value, who hears the user change it, whether it is enabled
 * and whether it is shown.
 */
public interface ValueState<T> {
    void setValue(T value);

    void setListener(Consumer consumer);

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);
}
