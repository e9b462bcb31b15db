package app.coroutine;

/**
 * The object whose suspending call CoroutineStateF holds; resume runs the call again from the
 * state's label with the state's result.
 */
public interface CoroutineOwnerF {
   Object resume(CoroutineStateF state);
}
