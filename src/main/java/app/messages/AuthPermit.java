package app.messages;

/**
 * An entity id (order, wallet, card, working zone, message) under the name the wallet and order
 * messages of one version give it: the same message as EntityId (type id 5, the same two halves),
 * so it goes wherever an EntityId does. The registry builds one for type id 5, so a field read as
 * either class gets one.
 */
public class AuthPermit extends EntityId {

    public AuthPermit() {
        super(0L, 0L);
    }

    public AuthPermit(long high, long low) {
        super(high, low);
    }

    @Override
    public AuthPermit copy() {
        return new AuthPermit(high, low);
    }
}
