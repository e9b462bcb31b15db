package app.coroutines.serialization;

import kotlin.coroutines.Continuation;

/**
 * The rest of a suspended computation: resumeWith hands it the result (a value, or a failure
 * boxed as Kotlin does), in its coroutine context. It is Kotlin's own continuation, so frames
 * written here and Kotlin suspend functions resume each other.
 */
public interface Resumable<T> extends Continuation<T> {
}
