/*
 * Overrides f of J_2 so that it only calls i with null.
 */
package app.lorvovel;

import androidx.lifecycle.J_2;

public final class RetryViewModel extends J_2 {
    @Override
    public final void f() {
        i(null);
    }
}
