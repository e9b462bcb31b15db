package app.single;

import app.rx.SingleObserver;

/**
 * The observer a single source delivers its one result to: the same contract as
 * app.rx.SingleObserver (handle first, then a value, completion or an error).
 */
public interface Observer extends SingleObserver {
}
