// Written from its caller (app.passenger.TradeSessionController.updateOrderStatus): the count of trip events logged.
package tripevents;

/** The trip events the analytics log: sequence is the number of the last one logged in this run (0 before any). */
public final class TripEventLog {
    public static volatile int sequence;

    private TripEventLog() {
    }
}
