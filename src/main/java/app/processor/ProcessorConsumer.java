// Written from its caller (Processor's constructor adds kinds 0 and 1 to the dispatcher's pending actions).
package app.processor;

import app.messages.Location2;

import java.util.function.Consumer;

/**
 * What the dispatcher passes on to the processor: kind 0 a location (the processor's location
 * handling), kind 1 a system change (the processor's config changes).
 */
public final class ProcessorConsumer implements Consumer<Object> {
    public final Processor processor;
    public final int kind;

    public ProcessorConsumer(Processor processor, int kind) {
        this.processor = processor;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            processor.onLocation((Location2) value);
        } else {
            processor.configChanges.onNext(value);
        }
    }
}
