/*
 * Combines the dialog and screen listener interfaces into one type and adds nothing.
 */
package app.accessor;

import app.checkout.flow.ScreenListener;
import app.presenter2.DialogListener;

public interface ItemScreenContract extends DialogListener, ScreenListener {
}
