package observers;

import app.functional.ValueConsumer;

/**
 * A subscription made of two consumers, one for the items and one for the error, which is also
 * the handle that ends it: a ConsumerObserver under the name the order screens build it by (the
 * order presenter keeps it as its ConsumerObserver).
 */
public final class Subscription extends ConsumerObserver {

    public Subscription(ValueConsumer onNext, ValueConsumer onError) {
        super(onNext, onError);
    }
}
