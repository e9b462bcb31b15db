// Written from its callers: app.locale2.AppComponent builds it over a scoped component (new ApiClient(presenter, 2)); the providers and TaggedCallback read it back with get().
package app.listener;

/**
 * Gives a component of the app's component container when asked, so a component is made only once
 * something needs it (the heartbeat store's user-agent provider, the performance monitor's clients).
 */
public class ApiClient {
    /** The component it gives. */
    public final Object target;
    /** Which of the container's clients it is. */
    public final int kind;
    /** The Google API manager its calls are queued on (the places lookups, TaskFactory kind 7 and DispatchingSupplier kind 9). */
    public final placecalls.ApiManager i = new placecalls.ApiManager();

    public ApiClient(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Resolves an id the server handed back (the coupon a referral join gave, ResultActionHandler's
     * mapper): the component's own lookup when it has one, else the id itself.
     */
    public Object resolve(app.messages.EntityId id) {
        if (target instanceof java.util.function.Function) {
            return ((java.util.function.Function<Object, Object>) target).apply(id);
        }
        return id;
    }

    public Object get() {
        return target;
    }

    /**
     * The component's items as a stream (the order screen combines the order state's trips with its
     * addresses and options): the component itself when it is a stream, its items once when it is a
     * collection, else an empty list once (nothing has been fed yet).
     */
    public Sh.l observe() {
        if (target instanceof Sh.m_2) {
            return Sh.l.of((Sh.m_2) target);
        }
        if (target instanceof java.util.Collection) {
            return Sh.l.u(target);
        }
        return Sh.l.u(java.util.Collections.EMPTY_LIST);
    }
}
