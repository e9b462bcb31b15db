package app.alerts;

import app.dialog.DialogBuilder;
import app.dialog.button.DialogButton;
import app.presenter3.DialogHost;

/** Shows a plain alert: a title, a message and one button, on a screen's dialog host. */
public final class Alerts {
    private Alerts() {
    }

    /** Builds the alert and shows it; a null title shows the message alone. */
    public static void show(String title, String message, DialogButton button, DialogHost host) {
        DialogBuilder builder = new DialogBuilder(0);
        builder.title = title;
        builder.message = message;
        host.show(builder.button(button).build());
    }
}
