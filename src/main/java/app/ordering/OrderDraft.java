// Written from its callers: the order being drafted in a session (SessionState.orderDraft, read by MainScreen).
package app.ordering;

/** The order the passenger is putting together: its route as a subject the main screen observes. */
public final class OrderDraft {
    /** The draft's route; the main screen reads it as a stream and as the current route. */
    public final ri.b_2 route = ri.b_2.H();
}
