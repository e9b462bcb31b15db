package app.core;

import app.cache.PreferenceStore;
import app.pairs.ServiceBundle;
import app.rx.ClientContext;

import java.util.function.Supplier;

/** The application's core dependencies the screens take from their component: preferences, the UI scheduler, services and the clipboard. */
public abstract class CoreModule implements app.core3.Clock {
    public final Supplier<Object> clipboardProvider;

    protected CoreModule(Supplier<Object> clipboardProvider) {
        this.clipboardProvider = clipboardProvider;
    }

    public abstract PreferenceStore preferenceStore();

    /** The scheduler screens observe results on. */
    public abstract ClientContext scheduler();

    public abstract ServiceBundle serviceBundle();
}
