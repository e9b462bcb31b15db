// The handle of a dialog that is on the screen and can be taken off it.
package app.emergency;

import app.events3.DialogHandle;

public interface Dialog extends DialogHandle {
    /** Closes the dialog if it is still shown. */
    void dismiss();
}
