package payment3;

import continuations.ContinuationBase;

import outcome.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resume state for the suspending retrieveSource call.
 */
public final class ContinuationL extends ContinuationBase {

    public Object result;

    public int label;

    public final ApplicationHolder owner;
    public ContinuationL(ApplicationHolder holder, ContinuationBase completion) {
        super(completion);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so the callee continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.retrieveSource(null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        // A completed value is boxed, while the suspend marker is returned as is.
        return new ResultBox(value);
    }
}
