package app.support;

/**
 * One instance shared by every user of the field that holds it; its kind says which one it is.
 */
public final class SharedInstance {
    public final int kind;

    public SharedInstance(int kind) {
        this.kind = kind;
    }
}
