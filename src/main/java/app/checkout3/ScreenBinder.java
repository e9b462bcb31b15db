// Written from its caller (app.checkout3.MainScreen): binds the main screen's view, the content its services show, and lets it go with the screen.
package app.checkout3;

import app.context.ScreenContext;

/**
 * The main screen's view binder: createView gives the view the screen shows as its content (the
 * screen's home view model, made once), release lets it go when the screen is destroyed.
 */
public final class ScreenBinder {
    public final ScreenContext context;
    public final MainScreen screen;
    /** The view createView gave; null before it and after release. */
    public Object view;

    public ScreenBinder(ScreenContext context, MainScreen screen) {
        this.context = context;
        this.screen = screen;
    }

    /** The screen's view: its home view model, the same one on each call until released. */
    public Object createView() {
        if (view == null) {
            view = screen.viewModel;
        }
        return view;
    }

    public void release() {
        view = null;
    }
}
