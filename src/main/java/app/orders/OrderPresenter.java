package app.orders;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Presenter of one order: publishes each new state of the order to its subscribers.
 */
public final class OrderPresenter {
    private final BehaviorSubject subject = BehaviorSubject.create();

    /** The order's states, the latest first for a new subscriber. */
    public final Observable updates = subject.hide();

    /** Publishes a new state of the order. */
    public void update(Object order) {
        subject.onNext(order);
    }
}
