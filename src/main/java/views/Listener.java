// Written from its caller (app.checkout3.RoutePresenter, the transaction list): the click listener of that list's views.
package views;

import java.util.function.Consumer;

import app.wallet.screen.ScreenBinder;
import panes.Pane;
import panes.PanePair;

/**
 * Hands a click to the screen binder's stream as the transaction list's action: kind 0 (the filter
 * button) asks to filter by the kind clicked, kind 1 (a list item) to show that transaction.
 */
public final class Listener implements Runnable, Consumer<Object> {
    public final ScreenBinder binder;
    public final int kind;

    public Listener(ScreenBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public void run() {
        accept(null);
    }

    @Override
    public void accept(Object value) {
        Pane action = kind == 0 ? Pane.SET_FILTER : Pane.SHOW_TRANSACTION_DETAILS;
        binder.viewActions.onNext(new PanePair(action, value));
    }
}
