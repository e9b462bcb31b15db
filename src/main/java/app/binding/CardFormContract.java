/*
 * Declares the card form's contract as a dialog listener, adding no members of its own.
 */
package app.binding;

import app.presenter2.DialogListener;

public interface CardFormContract extends DialogListener {
}
