package state;

import java.util.function.Consumer;

/**
 * A value shown on a screen (T: a progress, a page, ...) as its presenter sees it: setValue shows
 * a new value, observe registers the action told of values the user enters (display-only views
 * report none).
 */
public interface ValueState<T> {
    void setValue(T value);

    void observe(Consumer<T> action);
}
