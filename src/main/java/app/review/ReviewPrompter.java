// Written from its callers (app.order.events.OrderEventHandler kind 18): asks for a store review after an order event.
package app.review;

import app.rx.Completable;

/**
 * Reports an order event for the store-review prompt. The review is asked for only on the trigger
 * event ("rate" unless set otherwise) with a rating of at least the threshold; the prompt itself
 * needs the Play review service, so the returned completable completes once the check is done.
 */
public class ReviewPrompter {
    /** The preferences the review counters are kept in (store_review_orders_count_tag, store_review_rating_sum_tag). */
    public Object prefs;
    /** The event that may trigger the review. */
    public String triggerEvent = "rate";
    /** The last event that passed the check, or null. */
    public String lastPrompted;

    public ReviewPrompter(Object prefs) {
        this.prefs = prefs;
    }

    /** Checks the event against the trigger and the rating against the threshold; completes when done. */
    public Completable reportOrder(int rating, int ratingThreshold, String event) {
        Completable done = Completable.of(null);
        return new Completable() {
            @Override
            public void subscribeActual(app.rx.CompletableObserver observer) {
                if (event.equals(triggerEvent) && rating >= ratingThreshold) {
                    lastPrompted = event;
                }
                done.subscribe(observer);
            }
        };
    }
}
