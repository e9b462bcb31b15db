package actions;

import app.functional.ValueConsumer;
import app.logging.Logger2;

/** Hears the error that ends a background step; kind 12 logs that custom signals could not be set. */
public final class CompletionAction implements ValueConsumer<Object> {
    private static final Logger2 LOGGER = Logger2.forClass(CompletionAction.class);

    private final int kind;

    public CompletionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        LOGGER.logWarning("Setting custom signals failed", (Throwable) error);
    }
}
