// Written from its caller: app.screen.OrderPresenter (kind 17) maps the preorder screen's calendar clicks to the event's title.
package app.callbacks;

import java.util.function.Function;

import app.broadcast.ReceiverConfig;
import app.screen.OrderPresenter;

/**
 * Maps a screen's clicks to the value its action carries, by kind: 17 a click on the preorder
 * screen's calendar button to the calendar event's title, the pickup label the screen shows
 * (empty before the preorder details came).
 */
public final class PresenterCallbacks implements Function<Object, Object> {
    public final Object presenter;
    public final int kind;

    public PresenterCallbacks(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object click) {
        if (kind == 17) {
            ReceiverConfig state = (ReceiverConfig) ((OrderPresenter) presenter).bindings;
            Object label = state.expiryFilter == null ? null : state.expiryFilter.valueProperty.value;
            return label == null ? "" : String.valueOf(label);
        }
        throw new IllegalStateException("PresenterCallbacks has no kind " + kind);
    }
}
