package base;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import app.emergency.BaseActivity;

/**
 * Base of the screens (PassengerWebBrowserActivity, PassengerViewImageActivity, PassengerPromosActivity).
 * Its three type parameters name what the screen's presenter works with (state or model, commands
 * or navigator, presenter or listener); it adds the back action to BaseActivity.
 */
public abstract class BaseScreenActivity<A, B, C> extends BaseActivity {

    /** What the screen's back button runs: the same as the system back. */
    public Runnable backAction() {
        return this::onBackPressed;
    }

    private final List<Consumer<Enum<?>>> eventListeners = new CopyOnWriteArrayList<>();

    /** Registers what the screen's presenter does with the events the screen sends. */
    public void observeEvents(Consumer<Enum<?>> listener) {
        eventListeners.add(listener);
    }

    /** Sends an event of the screen (a page reporting a finished delivery, ...) to its presenter. */
    public void dispatchEvent(Enum<?> event) {
        for (Consumer<Enum<?>> listener : eventListeners) {
            listener.accept(event);
        }
    }
}
