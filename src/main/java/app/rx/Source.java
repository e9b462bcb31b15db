package app.rx;

import app.rx.Observer;

/**
 * Source that can be subscribed by an {@link Observer}.
 */
public interface Source {

    /**
     * Delivers items to the given observer.
     */
    void subscribe(Observer observer);
}
