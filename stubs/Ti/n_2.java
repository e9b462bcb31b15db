package Ti;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlinx-coroutines' CancellableContinuationImpl (shortened Ti.n_2): a continuation
 * that B resumes with a value at once, on the calling thread, instead of through its dispatcher.
 */
public abstract class n_2<T> implements Continuation<T> {

    /** Resumes with value now; the dispatcher is the one the resume would otherwise go through. */
    public void B(Ui.HandlerContext dispatcher, T value) {
        // A success result of Kotlin's Result is the value itself.
        resumeWith(value);
    }
}
