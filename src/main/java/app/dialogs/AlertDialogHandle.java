// The handle of an alert dialog a presenter showed: it can take the dialog off the screen.
package app.dialogs;

import android.app.Dialog;

import app.events3.DialogHandle;

public final class AlertDialogHandle implements DialogHandle {
    public final Dialog dialog;

    public AlertDialogHandle(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Closes the dialog if it is still shown. */
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
