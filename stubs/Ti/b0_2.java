package Ti;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for a kotlinx-coroutines context element type (shortened Ti.b0_2); the code only checks
 * whether a context element is one.
 */
public interface b0_2 extends CoroutineContext.Element {
}
