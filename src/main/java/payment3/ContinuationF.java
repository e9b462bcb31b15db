package payment3;

import continuations.ContinuationBase;

import outcome.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resume state for the suspending retrievePaymentIntent call.
 */
public final class ContinuationF extends ContinuationBase {

    public Object result;

    public int label;

    public final ApplicationHolder owner;
    public ContinuationF(ApplicationHolder holder, ContinuationBase completion) {
        super(completion);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Here the continuation is the first argument, unlike most sibling calls.
        Object value = this.owner.retrievePaymentIntent(this, null, null, null);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        // A completed value is boxed, while the suspend marker is returned as is.
        return new ResultBox(value);
    }
}
