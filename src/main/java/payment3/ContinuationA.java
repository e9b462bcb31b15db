package payment3;

import continuations.ContinuationBase;

import outcome.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resume state for the suspending confirmPaymentIntent call.
 */
public final class ContinuationA extends ContinuationBase {

    public Object result;

    public int label;

    public final ApplicationHolder owner;
    public ContinuationA(ApplicationHolder holder, ContinuationBase completion) {
        super(completion);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so the callee reuses this frame
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders; on resumption the callee reads its saved state from
        // this frame.
        Object value = this.owner.confirmPaymentIntent(null, null, null, null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        // A suspend marker is passed through unchanged. Any other value is boxed as a result.
        return new ResultBox(value);
    }
}
