package app.events3;

/**
 * Receives events one at a time, then a single completion signal.
 */
public interface Observer {

    void onNext2(Object event);

    void onComplete();
}
