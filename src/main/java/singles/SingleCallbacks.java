package singles;

import app.functional.ThrowingRunnable;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;

/**
 * Calls the callbacks the single operators are given, whichever of the project's and the
 * libraries' callback types they are.
 */
final class SingleCallbacks {
    private SingleCallbacks() {
    }

    @SuppressWarnings("unchecked")
    static void accept(Object consumer, Object value) throws Throwable {
        if (consumer instanceof ValueConsumer) {
            ((ValueConsumer<Object>) consumer).accept(value);
        } else if (consumer instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer<Object>) consumer).accept(value);
        } else {
            ((io.reactivex.rxjava3.functions.Consumer<Object>) consumer).accept(value);
        }
    }

    @SuppressWarnings("unchecked")
    static Object apply(Object mapper, Object value) throws Throwable {
        if (mapper instanceof ValueMapper) {
            return ((ValueMapper<Object, Object>) mapper).apply(value);
        }
        if (mapper instanceof java.util.function.Function) {
            return ((java.util.function.Function<Object, Object>) mapper).apply(value);
        }
        return ((io.reactivex.rxjava3.functions.Function<Object, Object>) mapper).apply(value);
    }

    static void run(Object action) throws Throwable {
        if (action instanceof ThrowingRunnable) {
            ((ThrowingRunnable) action).run();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else {
            ((io.reactivex.rxjava3.functions.Action) action).run();
        }
    }
}
