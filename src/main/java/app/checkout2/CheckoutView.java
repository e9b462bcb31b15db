/*
 * Marks a checkout view type that adds nothing to DialogListener.
 */
package app.checkout2;

import app.presenter2.DialogListener;

public interface CheckoutView extends DialogListener {
}
