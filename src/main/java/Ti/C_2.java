package Ti;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine scope under the short name the code uses: f gives the context its coroutines run
 * in, which is also the scope's coroutineContext, so it can start coroutines directly.
 */
public interface C_2 extends kotlinx.coroutines.CoroutineScope {

    CoroutineContext f();

    @Override
    default CoroutineContext getCoroutineContext() {
        return f();
    }
}
