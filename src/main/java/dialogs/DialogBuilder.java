package dialogs;

import app.action.ActionHolder;
import app.proto.SimpleState;
import app.proto.StateBuilder;

import java.util.ArrayList;

/** Builds a plain message dialog (title, message and buttons) that a screen's dialog presenter shows. */
public final class DialogBuilder extends StateBuilder {

    public DialogBuilder(int kind) {
        super(kind);
    }

    /** The dialog: the title as its name, the message as its text, the buttons in the order added. */
    public SimpleState build() {
        validate();
        return new SimpleState((String) name, (ArrayList) actions, (ActionHolder) footerAction, message);
    }
}
