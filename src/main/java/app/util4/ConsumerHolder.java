// Written from its callers: MainScreen keeps one (kind 14): a holder for the consumer a screen hands its results to
package app.util4;

public final class ConsumerHolder {
    public final int kind;
    /** The consumer held (null until one is set). */
    public java.util.function.Consumer consumer;

    public ConsumerHolder(int kind) {
        this.kind = kind;
    }

    /** Hands value to the held consumer, if any. */
    public void accept(Object value) {
        if (consumer != null) {
            consumer.accept(value);
        }
    }
}
