package app.ride.ui;

import java.util.Objects;

/** The state of the pickup point on the order screen: a state code and what goes with it. */
public final class ScreenState {

    public final int state;
    public final Object payload;

    public ScreenState(int state, Object payload) {
        this.state = state;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScreenState)) return false;
        ScreenState that = (ScreenState) other;
        return state == that.state && Objects.equals(payload, that.payload);
    }

    @Override
    public int hashCode() {
        return 31 * state + Objects.hashCode(payload);
    }

    @Override
    public String toString() {
        return "ScreenState(state=" + state + ", payload=" + payload + ")";
    }
}
