package app.emergency;

import java.util.function.Consumer;

/**
 * A widget of the emergency sheet that shows one value of type T: the sheet's progress bar (an
 * Integer) is one. The field resolver hands it on under this type, and its presenter subscribes to
 * it as a value view (app.ui.Subscribable): the consumer it subscribes is the one it observes with.
 */
public interface SimpleEditWidget<T> extends app.ui.Subscribable {
    void observe(Consumer action);

    @Override
    default void subscribe(Consumer consumer) {
        observe(consumer);
    }
}
