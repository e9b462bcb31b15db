package channel;

import kotlin.coroutines.Continuation;

/**
 * The sending side of a channel: send hands one value over, returning COROUTINE_SUSPENDED when it
 * has to wait for room, else Unit once the value is in.
 */
public interface SendPort {
    Object send(Object value, Continuation continuation);
}
