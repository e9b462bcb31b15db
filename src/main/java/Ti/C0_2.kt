// A coroutine-context element that carries per-thread state for the coroutine it is in; the context folds count and find these elements.
package Ti

import kotlin.coroutines.CoroutineContext

interface C0_2 : CoroutineContext.Element
