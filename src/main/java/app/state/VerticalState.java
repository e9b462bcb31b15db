// Written from its callers: MainScreen observes the home notification badge flag and priority messages
package app.state;

public final class VerticalState {
    public final Flags flags;

    /** priorityMessages: the notification repository's priority messages (app.flow3.NotificationStore.priorityMessages). */
    public VerticalState(ri.b_2 priorityMessages) {
        flags = new Flags(priorityMessages);
    }

    /**
     * The main screen's notification badge flag (firstNewLabel, FALSE at first) and its priority
     * messages (secondNewLabel), as HomeEventHandler 14 and 16 read them.
     */
    public static final class Flags {
        public final ri.b_2 firstNewLabel = ri.b_2.I(Boolean.FALSE);
        public final ri.b_2 secondNewLabel;

        Flags(ri.b_2 priorityMessages) {
            secondNewLabel = priorityMessages;
        }
    }
}
