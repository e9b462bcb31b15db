/*
 * A DialogListener subtype that declares no methods of its own.
 */
package app.wallet3;

import app.presenter2.DialogListener;

public interface WalletScreenEvents extends DialogListener {
}
