// Stand-in for datatransport-runtime's instance factories (shortened to backends.ValueFactory): kind 1 gives the value it holds, kind 0 the value of the factory it wraps (the creation context).
package backends;

import app.inject.Factory;

/** Gives a fixed value (kind 1), or the value of another factory (kind 0). */
public final class ValueFactory implements Factory<Object> {
    public final Object value;
    public final int kind;

    public ValueFactory(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? ((Factory<?>) value).get() : value;
    }
}
