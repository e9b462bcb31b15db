/*
 * Holds one ConnectionSource reference, set once at construction.
 */
package app.core3;

public final class ValueHolder {
    public final ConnectionSource value;

    public ValueHolder(ConnectionSource value) {
        this.value = value;
    }
}
