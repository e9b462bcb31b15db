/*
 * Payment view type that adds nothing to DialogListener.
 */
package app.payment2;

import app.presenter2.DialogListener;

public interface PaymentView extends DialogListener {

}
