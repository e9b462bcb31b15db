package app.values;

/** A changeable int handed to a step that sets it (a resolved port, ...). */
public final class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
