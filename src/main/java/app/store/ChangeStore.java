// Written from its callers: the ServiceStore form whose changes the tips screen (CheckoutStep) reads.
package app.store;

import app.rx.Observable2;

/** A service store that pushes its current value (an Optional entity id) on every change. */
public interface ChangeStore extends ServiceStore {
    Observable2 changes();
}
