package payment3;

import continuations.ContinuationBase;

import outcome.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resume state for refreshPaymentIntent. owner is a saved local, and owner2 is the receiver.
 */
public final class ContinuationQ extends ContinuationBase {

    public Object result;

    public int label;
    public ApplicationHolder owner;
    public final ApplicationHolder owner2;
    public ContinuationQ(ApplicationHolder holder, ContinuationBase completion) {
        super(completion);
        this.owner2 = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so the callee continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner2.refreshPaymentIntent(null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        // A completed value is boxed, while the suspend marker is returned as is.
        return new ResultBox(value);
    }
}
