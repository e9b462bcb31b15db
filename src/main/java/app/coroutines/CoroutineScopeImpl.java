package app.coroutines;

import Ti.C_2;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine scope that only carries the context it was given.
 */
public final class CoroutineScopeImpl implements C_2 {
    public final CoroutineContext coroutineContext;

    public CoroutineScopeImpl(CoroutineContext context) {
        coroutineContext = context;
    }

    @Override
    public final CoroutineContext f() {
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ")";
    }
}
