package continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state of a suspend function written out by hand: it is a real coroutine continuation, so
 * a suspended callee resumes it, and it resumes its caller (completion) when it finishes.
 */
public abstract class ContinuationBase extends ContinuationImpl {

    public ContinuationBase(ContinuationBase completion) {
        super(completion);
    }

    /** Runs the function again from its saved label with the result the callee gave. */
    @Override
    public abstract Object invokeSuspend(Object result);
}
