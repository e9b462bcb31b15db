package app.quotes;

import app.locale2.ListHolderInitializer;
import app.processor.Processor;

/**
 * The fare quotes of the session, kept for the processor that owns them; initializer makes its
 * empty lists.
 */
public final class QuoteCache {
    public final ListHolderInitializer initializer;
    public final Processor processor;

    public QuoteCache(ListHolderInitializer initializer, Processor processor) {
        this.initializer = initializer;
        this.processor = processor;
    }
}
