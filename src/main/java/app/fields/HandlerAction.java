package app.fields;

import app.dialogs.DialogAction;

/** The action an error dialog's OK button sends back to the wallet screens, told apart by its kind (6, 27). */
public final class HandlerAction extends DialogAction {
    public final int kind;

    public HandlerAction(int kind) {
        super(kind);
        this.kind = kind;
    }
}
