// Written from its callers: MainScreen opens the preorder flow through it (router.open)
package app.navigation.flows;

public final class FlowNavigator {
    /** Opens a flow's screens; set by the flows component that builds this navigator. */
    public interface Opener {
        void open(Object host, Object screenKey);
    }

    /** Where the screens are opened; null until the flows component sets it (then opening fails). */
    public Opener opener;
    /** The router the result-returning flows (the preorder flow) are opened through. */
    public final FlowRouter router = new FlowRouter(this);

    /**
     * A completable that, once subscribed, opens the screen the factory names over host; a failure
     * goes to the error handler and then to the subscriber.
     */
    public Sh.a_2 show(Object host, Object factory, Object errorHandler) {
        FlowNavigator navigator = this;
        return new Sh.a_2() {
            @Override
            protected void subscribeActual(Sh.c_2 observer) {
                observer.b(new Th.b_2(0));
                try {
                    navigator.open(host, factory);
                } catch (Throwable error) {
                    if (errorHandler instanceof ErrorHandler) {
                        ((ErrorHandler) errorHandler).handle(error);
                    }
                    observer.onError(error);
                    return;
                }
                observer.onComplete();
            }
        };
    }

    /** Opens the screen the factory (a ScreenFactory-like supplier of a screen key) names. */
    public void open(Object host, Object factory) {
        Object key = factory instanceof java.util.function.Supplier ? ((java.util.function.Supplier) factory).get() : factory;
        if (opener == null) {
            throw new IllegalStateException("No flow opener set for " + key);
        }
        opener.open(host, key);
    }
}
