package list.diff;

/**
 * Receives an event object together with the list spec it belongs to.
 */
public interface ResultCallback {
  void onEvent(Object event, FareListSpec spec);
}
