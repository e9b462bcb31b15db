package Xh;

import app.flow.FlowUtils;
import app.functional.ValueConsumer;

/**
 * The shared function objects the flows pass where they need a default: a the identity, c the
 * action that does nothing, d the consumer that ignores its value, e the error consumer that
 * hands an unhandled error to FlowUtils, f the predicate that keeps everything.
 */
public final class f_2 {

    public static final Identity a = new Identity();
    public static final EmptyAction c = new EmptyAction();
    public static final EmptyConsumer d = new EmptyConsumer();
    public static final MissingErrorConsumer e = new MissingErrorConsumer();
    public static final AlwaysTrue f = new AlwaysTrue();

    private f_2() {
    }

    /** Checks that a size (a buffer size, a prefetch) is positive; name says which. Returns it. */
    public static int a(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static final class Identity implements Vh.i_2, java.util.function.Function<Object, Object> {
        @Override
        public Object apply(Object value) {
            return value;
        }

        @Override
        public String toString() {
            return "IdentityFunction";
        }
    }

    public static final class EmptyAction implements c_2, Vh.a_2, Runnable {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "EmptyAction";
        }
    }

    public static final class EmptyConsumer implements Vh.f_2, ValueConsumer {
        @Override
        public void accept(Object value) {
        }

        @Override
        public String toString() {
            return "EmptyConsumer";
        }
    }

    /** For a subscription without an error callback: the error is reported as not handled. */
    public static final class MissingErrorConsumer implements m5.d_2 {
        @Override
        public void accept(Object value) {
            Throwable error = (Throwable) value;
            FlowUtils.reportError(new IllegalStateException(
                    "The exception was not handled due to missing onError handler in the subscribe() method call.", error));
        }
    }

    public static final class AlwaysTrue implements Vh.j_2 {
        @Override
        public boolean test(Object value) {
            return true;
        }
    }
}
