package app.navigation;

/**
 * What the back key does on a screen of the sign-in and menu flow; kind names the action (the
 * steps give 2, 6, 8 and 9), and the controller keeps it as its back action.
 */
public final class BackActions {
    public final int kind;

    public BackActions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackActions && ((BackActions) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public String toString() {
        return "BackActions(" + kind + ")";
    }
}
