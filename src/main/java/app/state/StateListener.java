package app.state;

/** Told of a transition from a state source to a target; flag tells the direction (reverse when true). */
public interface StateListener {
    void onTransition(StateSource source, StateTarget target, boolean flag);
}
