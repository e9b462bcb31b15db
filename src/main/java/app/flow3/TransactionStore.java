package app.flow3;

/** The passenger's Fawry accounts (by gateway), which the top-up service keeps beside its gateways. */
public interface TransactionStore {

    /** The stored transaction record for the entity as a stream (the top-up router requests it by the payment entity). */
    app.rx.Observable2 request(app.messages.EntityId id);
}
