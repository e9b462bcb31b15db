// Written from its caller (app.wallet.screen.ScreenBinder, the wallet's attention dialog): a dialog that offers a choice among options.
package app.dialogs;

import java.util.ArrayList;

import app.dialogs.options.DialogOption;
import app.phone2.ResourceImageSource;
import app.proto.NamedState;

/**
 * A dialog state offering its options (at least one) beside a cancel option: an icon, a
 * description above the title, the title and the message.
 */
public final class SelectionDialog extends NamedState {
    public final ResourceImageSource icon;
    public final String description;
    public final String message;
    /** The DialogOptions offered, in button order. */
    public final ArrayList actions;
    public final DialogOption cancelOption;

    public SelectionDialog(ResourceImageSource icon, String description, String title, String message,
                           ArrayList actions, DialogOption cancelOption) {
        super(title);
        this.icon = icon;
        this.description = description;
        this.message = message;
        this.actions = actions;
        this.cancelOption = cancelOption;
    }
}
