/*
 * Compose screen's view contract, adding nothing to DialogListener.
 */
package app.compose;

import app.presenter2.DialogListener;

public interface ComposeView extends DialogListener {
}
