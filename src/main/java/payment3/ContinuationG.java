package payment3;

import continuations.ContinuationBase;

import outcome.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resume state for the suspending retrieveSetupIntent call.
 */
public final class ContinuationG extends ContinuationBase {

    public Object result;

    public int label;

    public final ApplicationHolder owner;
    public ContinuationG(ApplicationHolder holder, ContinuationBase completion) {
        super(completion);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Here the continuation is the first argument, matching this method's signature.
        Object value = this.owner.retrieveSetupIntent(this, null, null, null);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        // A completed value is boxed, while the suspend marker is returned as is.
        return new ResultBox(value);
    }
}
