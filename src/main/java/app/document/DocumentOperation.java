package app.document;

import java.util.Optional;
import java.util.function.BiFunction;
import app.functional.ValueMapper;

/** Combining and mapping steps of the booking order streams (kind: which one). */
public final class DocumentOperation implements BiFunction<Object, Object, Object>, ValueMapper<Object, Object> {
    public final int kind;

    public DocumentOperation(int kind) {
        this.kind = kind;
    }

    /**
     * kind 26: app/booking2/OrderPresenter.java (the lazy address source with the published order states
     * -> the Optional address group pushed into addressRelay); here the address value, as an Optional.
     */
    @Override
    public Object apply(Object addresses, Object states) {
        return addresses instanceof Optional ? addresses : Optional.ofNullable(addresses);
    }

    /** kind 27: app/booking2/OrderPresenter.java (the order options, the chosen payment methods, as the set the fares are resolved for). */
    @Override
    public Object apply(Object value) {
        return new java.util.HashSet<>((java.util.Collection<?>) value);
    }
}
