package app.functions;

import app.functional.ValueConsumer;

/** A consumer that ignores its value (the default for hooks nobody set). */
public final class NoOpConsumer implements ValueConsumer<Object>, java.util.function.Consumer<Object> {

    @Override
    public void accept(Object value) {
    }

    @Override
    public String toString() {
        return "EmptyConsumer";
    }
}
