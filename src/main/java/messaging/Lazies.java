// Written from its callers: the home screen (HomePresenter) shows a notification-center message as a dialog through it.
package messaging;

import app.icons.IconResourceMapper;
import app.proto.NamedState;
import app.repository.Repository;
import app.strings.PlaceStrings;
import app.dialog.DialogBuilder;

import java.util.function.Function;

/** Builds the dialogs the home screen shows for its messages. */
public final class Lazies {

    private Lazies() {
    }

    /**
     * The dialog of one message: its title and text; its button (the message's button text) answers
     * with what the callback makes of the message, and OK closes the dialog with no answer.
     */
    public static NamedState messageDialog(Repository message, Function callback, PlaceStrings strings, IconResourceMapper icons) {
        DialogBuilder builder = new DialogBuilder(0);
        builder.title = message.title;
        builder.message = message.message;
        if (message.buttonText != null && !message.buttonText.isEmpty()) {
            builder.addButton(() -> callback.apply(message), message.buttonText);
        }
        builder.addDismissAction(() -> null, strings.okButton());
        return builder.build();
    }
}
