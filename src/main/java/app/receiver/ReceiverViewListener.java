/*
 * Declares a DialogListener subtype with no members of its own.
 */
package app.receiver;

import app.presenter2.DialogListener;

public interface ReceiverViewListener extends DialogListener {
}
