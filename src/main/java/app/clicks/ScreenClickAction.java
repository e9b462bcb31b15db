// Written from its caller app.checkout.flow.ScreenFactory (kind 7): the notice screen's action button, which closes the screen.
package app.clicks;

import app.presenter2.BaseController;

/** A screen's click handler, by kind: 7 closes the screen (its controller completes). */
public final class ScreenClickAction implements Runnable {
    public final BaseController screen;
    public final int kind;

    public ScreenClickAction(BaseController screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            screen.close();
        }
    }
}
