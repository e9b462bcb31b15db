package stream;

import kotlin.coroutines.Continuation;

/**
 * A cold stream of values: collect runs it and hands each value to the collector, returning
 * COROUTINE_SUSPENDED when it suspends, else Unit once the stream has ended.
 */
public interface DataStream {
    Object collect(CancelActionFactory collector, Continuation continuation);
}
