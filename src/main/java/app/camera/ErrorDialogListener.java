/*
 * Dialog click listener that passes the stored Throwable to the owner's errorHandler, whichever
 * button was pressed.
 */
package app.camera;

import android.content.DialogInterface;

public final class ErrorDialogListener implements DialogInterface.OnClickListener {
    public final ErrorCallback owner;
    public final Throwable error;

    public ErrorDialogListener(ErrorCallback errorCallback, Throwable th) {
        this.owner = errorCallback;
        this.error = th;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the button index are ignored.
        this.owner.errorHandler.invoke(this.error);
    }
}
