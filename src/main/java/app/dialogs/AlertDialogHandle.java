// The handle of an alert dialog a presenter showed: it can take the dialog off the screen.
package app.dialogs;

import app.emergency.Dialog;
import app.events3.DialogHandle;

public final class AlertDialogHandle implements DialogHandle, Dialog {
    public final android.app.Dialog dialog;

    public AlertDialogHandle(android.app.Dialog dialog) {
        this.dialog = dialog;
    }

    /** Closes the dialog if it is still shown. */
    @Override
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
