package app.counter;

/**
 * A plain int counter; its users read and bump value directly (not thread-safe).
 */
public class Counter {
    public int value;

    public Counter() {
    }

    public Counter(int start) {
        this.value = start;
    }
}
