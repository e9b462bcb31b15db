package streams;

import app.rx.Observable2;

/**
 * A value of the order form's stream graph as a source for a node: first emits the value, second
 * the set of state tags (what is still loading) it comes with.
 */
public class StreamPair {
    public final Observable2 first;
    public final Observable2 second;

    public StreamPair(Observable2 first, Observable2 second) {
        this.first = first;
        this.second = second;
    }
}
