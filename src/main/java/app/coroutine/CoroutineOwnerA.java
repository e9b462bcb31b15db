package app.coroutine;

/**
 * The object whose suspending call CoroutineStateA holds; resume runs the call again from the
 * state's label with the state's result.
 */
public interface CoroutineOwnerA {
   Object resume(CoroutineStateA state);
}
