// Written from its callers: MainScreen observes the vertical "new" label flags
package app.state;

public final class VerticalState {
    public final Flags flags = new Flags();

    /** Whether each vertical's "new" label is shown; both start FALSE. */
    public static final class Flags {
        public final ri.b_2 firstNewLabel = ri.b_2.I(Boolean.FALSE);
        public final ri.b_2 secondNewLabel = ri.b_2.I(Boolean.FALSE);
    }
}
