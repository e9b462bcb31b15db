package callbacks;

import app.functional.ThrowingRunnable;
import app.functional.ValueConsumer;
import app.functional.ValuePredicate;
import app.functions.Callback;
import predicates.Condition;

/**
 * The do-nothing and accept-everything callbacks a chain gets where its owner needs none of its
 * own: ACCEPT_ALL (alwaysTrue) accepts every value or error, EMPTY (emptyConsumer) ignores the
 * value, emptyAction does nothing.
 */
public final class Defaults {

    public static final Always ACCEPT_ALL = new Always();
    public static final Always alwaysTrue = ACCEPT_ALL;
    public static final Ignore EMPTY = new Ignore();
    public static final Ignore emptyConsumer = EMPTY;
    public static final Nothing emptyAction = new Nothing();

    public static final class Always implements Condition, ValuePredicate, app.predicate.TruePredicate {
        @Override
        public boolean test(Object value) {
            return true;
        }
    }

    public static final class Ignore implements Callback, ValueConsumer {
        @Override
        public void accept(Object value) {
        }
    }

    public static final class Nothing implements Runnable, ThrowingRunnable {
        @Override
        public void run() {
        }
    }

    private Defaults() {
    }
}
