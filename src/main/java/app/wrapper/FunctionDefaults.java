package app.wrapper;

import conditions.FilterCondition;
import errors.ErrorConsumer;

/**
 * The shared stand-by functions streams use when the caller gives none: a filter that lets every
 * value through, and an error consumer that logs what no one handled.
 */
public final class FunctionDefaults {
    public static final FilterCondition defaultFilter = value -> true;
    public static final ErrorConsumer defaultErrorConsumer = new ErrorConsumer(0);

    private FunctionDefaults() {
    }
}
