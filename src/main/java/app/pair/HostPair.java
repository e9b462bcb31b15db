package app.pair;

/** Two values travelling together through a host lookup: what was asked and what was found. */
public final class HostPair {
    public final Object first;
    public final Object second;

    public HostPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
