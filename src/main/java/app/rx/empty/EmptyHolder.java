package app.rx.empty;

/**
 * The marker a stream emits to say "there is nothing" (where an Optional was empty), so that
 * downstream still gets one value and can tell it apart from a real one.
 */
public final class EmptyHolder {
    public static final EmptyHolder EMPTY = new EmptyHolder();

    private EmptyHolder() {
    }

    @Override
    public String toString() {
        return "EMPTY";
    }
}
