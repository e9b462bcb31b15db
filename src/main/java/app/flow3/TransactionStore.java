package app.flow3;

/** The passenger's stored wallet transactions, which the top-up service keeps beside its gateways. */
public interface TransactionStore {

    /** The stored transaction record for the entity as a stream (the top-up router requests it by the payment entity). */
    rx.Flowable2 request(app.messages.EntityId id);
}
