package app.consumers;

import app.functional.ValueConsumer;

import java.util.function.Consumer;

/** A consumer that ignores every value, for a chain whose owner needs no callback of its own. */
public final class EmptyConsumer implements ValueConsumer, Consumer {
    @Override
    public void accept(Object value) {
    }

    @Override
    public String toString() {
        return "EmptyConsumer";
    }
}
