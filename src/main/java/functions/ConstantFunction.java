// A function that ignores its input and always gives the same value (the fallback of a stream with no result).
package functions;


import app.functional.ValueMapper;
import java.util.concurrent.Callable;
import java.util.function.Function;
import java.util.function.Supplier;

public final class ConstantFunction implements Function<Object, Object>, Supplier<Object>, Callable<Object>,
        app.functional.ValueMapper<Object, Object> {
    public final Object value;

    public ConstantFunction(Object value) {
        this.value = value;
    }

    @Override
    public Object apply(Object ignored) {
        return value;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object call() {
        return value;
    }
}
