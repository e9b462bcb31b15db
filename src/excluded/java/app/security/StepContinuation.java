/*
 * Continuation for RingBuffer.await. When resumed, invokeSuspend stores the incoming value in
 * result, sets the sign bit of label and calls await again on owner with this object.
 */
package app.security;


import app.continuation.BaseContinuation;
import continuations.ContinuationBase;
import app.numeric.RingBuffer;

public final class StepContinuation extends BaseContinuation {
    public RingBuffer stateMachine;
    public Object result;
    public int label;
    public final RingBuffer owner;

    public StepContinuation(RingBuffer mVar, BaseContinuation completion) {
        super(completion);
        this.owner = mVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The lower bits of label are kept; for example, 2 becomes Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
