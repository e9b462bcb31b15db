package app.holder;

import kotlin.coroutines.Continuation;

/**
 * A suspending step written out by hand: execute runs it with its argument and the continuation to
 * resume, and returns its result or the suspended marker.
 */
public interface StepHolder {

    Object execute(Object argument, Continuation<Object> continuation);
}
