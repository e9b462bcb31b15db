package app.view;

import app.pairs.TypedValue2;

/** A view action with its value, as a presenter emits it to its view. */
public final class ViewActionMessage extends TypedValue2<ViewAction, Object> {
    public ViewActionMessage(ViewAction action, Object payload) {
        super(action, payload);
    }
}
