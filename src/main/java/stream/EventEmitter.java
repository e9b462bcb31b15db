// Written from its callers (app.adapter.ServiceAdapter.onEventData): what hands the received events on.
package stream;

/** Takes the next value (the events text of a received data bundle) and hands it on. */
public interface EventEmitter {
    void onNext(Object value);
}
