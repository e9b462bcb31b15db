package status;

/** A state as it stood at one moment; ready tells whether it could be used then. */
public final class StateSnapshot {
    public final boolean ready;

    public StateSnapshot(boolean ready) {
        this.ready = ready;
    }

    @Override
    public String toString() {
        return "StateSnapshot(ready=" + ready + ")";
    }
}
