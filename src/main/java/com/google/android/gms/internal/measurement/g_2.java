// Written from its caller (app.config.CallbackDispatcher.runFilters): a number value of the measurement filter scripts.
package com.google.android.gms.internal.measurement;

/** A script number; {@code a} is its value (P_2.j turns it into an int). */
public final class g_2 {
    public final Double a;

    public g_2(Double a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
