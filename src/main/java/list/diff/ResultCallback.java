package list.diff;

/**
 * Receives an event object together with the list spec it belongs to. An implementation writes
 * onEvent, or bindTo (the name the row binders use): each form hands the pair to the other.
 */
public interface ResultCallback {
  default void onEvent(Object event, FareListSpec spec) {
    bindTo(event, spec);
  }

  /** The same as onEvent, under the name the row binders implement. */
  default void bindTo(Object event, FareListSpec spec) {
    throw new UnsupportedOperationException(getClass().getName() + " implements neither onEvent nor bindTo");
  }
}
