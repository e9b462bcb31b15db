package app.state;

/** A state that is attached to one target at a time. */
public interface StateSource {
    void attach(StateTarget target);

    void detach();
}
