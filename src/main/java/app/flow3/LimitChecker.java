package app.flow3;

/** The top-up limits check the top-up service holds. */
public interface LimitChecker {

    /** The limits record for the entity as a stream (the top-up router requests it by the payment entity). */
    app.rx.Observable2 request(app.messages.EntityId id);
}
