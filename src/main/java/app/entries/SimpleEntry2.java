// Written from its callers (DispatchingSupplier kinds 9 and 10): pairs a value with an owner, by kind.
package app.entries;

import app.util4.SimpleEntry;
import app.functional.ValueMapper;

/**
 * Kind 7: a result of the owner's lookup becomes an entry (owner, result). Kind 18: the owner is a
 * tag set the finished step is attached to; the value passes on as (value, tags).
 */
public final class SimpleEntry2 implements ValueMapper<Object, Object> {
    public final Object owner;
    public final int kind;

    public SimpleEntry2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 7:
                return new SimpleEntry(owner, value);
            case 18:
                return new SimpleEntry(value, owner);
            default:
                throw new IllegalStateException("SimpleEntry2 has no kind " + kind);
        }
    }
}
