// Written from its caller (app.wallet.screen.ScreenBinder, the wallet's attention dialog): the action a dialog sends back when it is cancelled.
package app.viewfields;

import app.dialogs.DialogAction;

/**
 * A dialog's cancel option: the numbered action the screen gets back when the dialog is closed
 * without a choice.
 */
public final class DialogCancelHandler extends DialogAction {
    public DialogCancelHandler(int code) {
        super(code);
    }
}
