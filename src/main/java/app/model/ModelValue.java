/*
 * Wraps one int in an immutable holder.
 */
package app.model;

public final class ModelValue {
    public final int value;

    public ModelValue(int i) {
        this.value = i;
    }
}
