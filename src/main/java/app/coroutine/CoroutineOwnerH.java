package app.coroutine;

/**
 * The object whose two-argument suspending call CoroutineStateH holds; resume runs the call again
 * from the state's label (the state passes null for both arguments on resumption).
 */
public interface CoroutineOwnerH {
   Object resume(Object first, Object second, CoroutineStateH state);
}
