package payment3;

import continuations.ContinuationBase;

import outcome.ResultBox;

import requests.RequestSpec;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

/**
 * Resume state for retrievePaymentMethods. The owner, flow and items fields keep locals alive
 * across suspension.
 */
public final class ContinuationI extends ContinuationBase {

    public ApplicationHolder owner;

    public RequestSpec flow;

    public List items;

    public Object result;

    public int label;

    /**
     * owner2 is the fixed receiver, while owner is a saved local that can be reassigned.
     */
    public final ApplicationHolder owner2;
    public ContinuationI(ApplicationHolder holder, ContinuationBase completion) {
        super(completion);
        this.owner2 = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so the callee continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner2.retrievePaymentMethods(null, null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        // A completed value is boxed, while the suspend marker is returned as is.
        return new ResultBox(value);
    }
}
