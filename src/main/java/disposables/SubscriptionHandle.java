package disposables;

/** The handle of a subscription: disposing it ends the subscription; isDisposed tells whether it has ended. */
public interface SubscriptionHandle {
    void dispose();

    boolean isDisposed();
}
