/*
 * A Marker that carries one int fixed at construction.
 */
package app.ui2;

import app.rx.Marker;

public final class IntHolder implements Marker {
    public final int value;

    public IntHolder(int v) {
        super();
        this.value = v;
    }
}
