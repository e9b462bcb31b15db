// Written from its callers (app.order.create.PickupOrderHandler): the map overlay's view state (enabled, visibility), posted to the main thread.
package app.overlay;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** The overlay's view state: whether it is enabled and how it is shown, each a value posted to the view. */
public class OverlayViewModel {

    /** A value set from any thread (post) and handed to its observers on the main thread. */
    public static final class PostedValue<T> {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());
        public volatile T value;
        public final List<Consumer<? super T>> observers = new CopyOnWriteArrayList<>();

        public PostedValue(T initial) {
            this.value = initial;
        }

        /** Stores value and tells the observers on the main thread. */
        public void post(T value) {
            this.value = value;
            MAIN.post(() -> {
                for (Consumer<? super T> observer : observers) {
                    observer.accept(value);
                }
            });
        }

        /** Adds an observer; it gets the current value first. */
        public void observe(Consumer<? super T> observer) {
            observers.add(observer);
            observer.accept(value);
        }
    }

    /** Whether the overlay takes input. */
    public final PostedValue<Boolean> enabledState = new PostedValue<>(Boolean.TRUE);
    /** How the overlay is shown. */
    public final PostedValue<app.overlay.visibility.Visibility> visibilityState = new PostedValue<>(null);
}
