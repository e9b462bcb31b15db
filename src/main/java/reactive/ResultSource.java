package reactive;

/**
 * A source of one result (a value or an error) that each listener gets on its own subscription.
 */
public abstract class ResultSource {
    public abstract void subscribeActual(SingleListener listener);

    public final void subscribe(SingleListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener is null");
        }
        subscribeActual(listener);
    }
}
