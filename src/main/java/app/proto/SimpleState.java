package app.proto;

import java.util.ArrayList;

import app.action.ActionHolder;

/** Простое состояние без формы ввода */
public final class SimpleState
    extends ActionState {

    public final String subtitle;

    public SimpleState(
            String name,
            ArrayList actions,
            ActionHolder footer,
            String text) {

        super(name, actions, footer);
        this.subtitle = text;
        this.message = text;
    }

    /** The text (subtitle), under the name the dialog binder reads it by. */
    public final String message;
}
