package Ti

import kotlinx.coroutines.CoroutineExceptionHandler

// A coroutine exception handler under the short name the code uses: told of an uncaught coroutine failure.
interface B_2 : CoroutineExceptionHandler
