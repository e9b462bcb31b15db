// Written from its callers: MultiSupplier kind 0 (the supplier SocketConnection.replaceHandler returns for the replaced handler) reads its inner.value.
package app.envelope;

/** A connection handler that keeps what it holds in inner; the replaced handler's supplier gives inner.value. */
public abstract class EnvelopeHolder implements ConnectionHandler {
    public final Inner inner = new Inner();

    /** The held value. */
    public static final class Inner {
        public volatile Object value;
    }
}
