package app.heartbeat;

import app.flow.FlowUtils;
import app.functional.ValueConsumer;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

/**
 * Shared callback that the flows pass where they need an error handler or a value sink: errors go
 * to FlowUtils' error handler, other values are counted. The kind tells the shared instances
 * apart (21 is the counting consumer).
 */
public final class MainScheduler implements ValueConsumer, Consumer {
    public final int kind;
    /** How many values this callback took. */
    public final AtomicLong count = new AtomicLong();

    public MainScheduler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (value instanceof Throwable) {
            FlowUtils.reportError((Throwable) value);
            return;
        }
        this.count.incrementAndGet();
    }

    @Override
    public String toString() {
        return "MainScheduler(" + this.kind + ", count=" + this.count.get() + ")";
    }
}
