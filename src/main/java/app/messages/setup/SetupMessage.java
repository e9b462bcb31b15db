// Written from its caller (app.wallet.screen.ScreenBinder, the payment screen's error message and the wallet's attention dialog): a numbered action carrying a message.
package app.messages.setup;

import app.dialogs.DialogAction;

/**
 * A numbered action that carries the message it was made for (an error message the screen
 * shows, or the dialog option that acts on it).
 */
public final class SetupMessage extends DialogAction implements java.util.function.Supplier<String> {
    public final String message;

    public SetupMessage(String message, int code) {
        super(code);
        this.message = message;
    }

    /** The message, as a snackbar shows it (the payment screen's error, RequestQueue.show). */
    @Override
    public String get() {
        return message;
    }

    @Override
    public String toString() {
        return "SetupMessage(" + code + ", " + message + ")";
    }
}
