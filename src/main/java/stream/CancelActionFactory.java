package stream;

import kotlin.coroutines.Continuation;

/**
 * Takes the values a flow emits. emit returns COROUTINE_SUSPENDED when it suspends, else Unit
 * once the value has been taken.
 */
public interface CancelActionFactory {
    Object emit(Object value, Continuation continuation);
}
