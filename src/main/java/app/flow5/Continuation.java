package app.flow5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state of a flow function written out by hand: a real coroutine continuation that resumes
 * its caller (completion) when it finishes.
 */
public abstract class Continuation extends ContinuationImpl implements kotlin.coroutines.Continuation<Object> {

    public Continuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    /** Runs the function again from its saved label with the result the callee gave. */
    @Override
    public abstract Object invokeSuspend(Object result);
}
