package events;

import java.util.HashSet;

import com.google.firebase.messaging.p_2;

/**
 * The app's sub-component: it is bound to the app component and keeps the screen components
 * subscribed to it until each is released.
 */
public final class Cache implements app.context.ScreenContext {
    public HashSet<Object> subscribers;
    public p_2 component;
    /** The card scan sheet the add-card screen registered (ConsumerTask launches the scan from it). */
    public com.stripe.android.stripecardscan.cardscan.CardScanSheet cardScanSheet;

    // Set by AddCreditCardActivity, which keeps its card scan controller in a Cache: the consumer
    // scanned card numbers go to, its logger and the scan sheet ConsumerTask launches.
    public Object cardNumberConsumer;
    public app.logging.Logger2 logger;

    /**
     * The order cancel screen keeps its cancel dependencies in a Cache (OrderCancelPresenter): the
     * session holder the cancel goes through, the storage and the client context.
     */
    public Object router;
    public Object storage;
    public Object clientContext;

    public Cache() {
    }

    public Cache(Object router, Object storage, Object clientContext) {
        this.router = router;
        this.storage = storage;
        this.clientContext = clientContext;
    }

    public void release(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
