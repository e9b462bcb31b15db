package app.state;

/** What a state source is attached to during a transition. */
public interface StateTarget {
}
