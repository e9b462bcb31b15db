package app.flow5;

import app.coroutines.serialization.Resumable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state of a flow function written out by hand: a real coroutine continuation that resumes
 * its caller (completion) when it finishes.
 */
public abstract class Continuation extends ContinuationImpl implements Resumable<Object> {

    public Continuation(Resumable<Object> completion) {
        super(completion);
    }

    /** Runs the function again from its saved label with the result the callee gave. */
    @Override
    public abstract Object invokeSuspend(Object result);
}
