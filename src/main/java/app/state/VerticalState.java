// Written from its callers: MainScreen observes the home notification badge flag and priority messages
package app.state;

public final class VerticalState {
    public final Flags flags = new Flags();

    /**
     * The main screen's notification badge flag (firstNewLabel, FALSE at first) and its priority
     * messages (secondNewLabel, none at first), as HomeEventHandler 14 and 16 read them.
     */
    public static final class Flags {
        public final ri.b_2 firstNewLabel = ri.b_2.I(Boolean.FALSE);
        public final ri.b_2 secondNewLabel = ri.b_2.I(java.util.Collections.emptyList());
    }
}
