package registration;

/**
 * A listener's registration with an update handler: what it was registered with and what was
 * registered, so it can be taken out of the same handler again.
 */
public final class ListenerRegistration implements y9.b_2 {
    public final int kind;
    public final Object handler;
    public final Object listener;

    public ListenerRegistration(int kind, Object handler, Object listener) {
        this.kind = kind;
        this.handler = handler;
        this.listener = listener;
    }
}
