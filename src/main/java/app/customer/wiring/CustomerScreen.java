/*
 * Marker interface that adds nothing to DialogListener; ListFactory casts inputs through it.
 */
package app.customer.wiring;

import app.presenter2.DialogListener;

public interface CustomerScreen extends DialogListener {
}
