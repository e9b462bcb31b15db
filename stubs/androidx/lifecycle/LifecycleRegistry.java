package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.lifecycle: the lifecycle of an owner, moved by events or set to a state; it
 * brings each observer up or down to the current state one event at a time. {@code d} is the state.
 */
public class LifecycleRegistry extends Lifecycle {

    /** The current state. */
    public State d = State.INITIALIZED;
    private final LifecycleOwner owner;
    private final Map<LifecycleEventObserver, State> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return d;
    }

    public void setCurrentState(State state) {
        if (d == state) return;
        if (d == State.INITIALIZED && state == State.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + owner);
        }
        d = state;
        sync();
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        setCurrentState(event.getTargetState());
    }

    /** Moves the lifecycle by the event, as handleLifecycleEvent does. */
    public void d(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }

    /** The same for the event under its short name (q_2), as the process lifecycle code sends it. */
    public void d(q_2 event) {
        handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }

    @Override
    public void addObserver(LifecycleEventObserver observer) {
        if (observers.containsKey(observer)) return;
        observers.put(observer, d == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync();
    }

    @Override
    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    private void sync() {
        for (LifecycleEventObserver observer : new ArrayList<>(observers.keySet())) {
            State state = observers.get(observer);
            while (state != null && state != d && observers.containsKey(observer)) {
                Event event = state.compareTo(d) < 0 ? Event.upTo(state == State.INITIALIZED ? State.CREATED : next(state))
                        : Event.downFrom(state);
                if (event == null) break;
                state = event.getTargetState();
                observers.put(observer, state);
                observer.onStateChanged(owner, event);
            }
        }
    }

    private static State next(State state) {
        return State.values()[state.ordinal() + 1];
    }
}
