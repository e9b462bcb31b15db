// Written from its callers (text.appearance.Mapper kind 25): the flatMap steps of the payment mappers, chosen by kind.
package app.mapping;

import java.util.Collection;
import java.util.function.Function;
import java.util.stream.Stream;

import payment4.PaymentMethodInfo;

/** Maps one item to a stream of items, for Stream.flatMap; kind selects the step. */
public final class FlatMapper implements Function<Object, Stream<?>> {
    public final int kind;

    public FlatMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Stream<?> apply(Object item) {
        switch (kind) {
            // kind 11: a payment method's tags (its amounts), so the mapper can look for a negative one.
            default: {
                Collection<?> tags = ((PaymentMethodInfo) item).tags;
                return tags == null ? Stream.empty() : tags.stream();
            }
        }
    }
}
