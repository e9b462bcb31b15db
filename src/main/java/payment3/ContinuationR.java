/*
 * Continuation for ApplicationHolder.executeRequest: it stores the resume value, sets the sign bit
 * of label and calls the method again with itself.
 */
package payment3;

import continuations.ContinuationBase;

import kotlin.jvm.functions.Function1;

import requests.RequestOptions;

public final class ContinuationR extends ContinuationBase {

    public Object result;
    public int label;

    public CardInfoBase item;
    public ApplicationHolder owner;

    public RequestOptions flow;

    public Function1 callback;
    public final ApplicationHolder owner2;

    public ContinuationR(ApplicationHolder holder, ContinuationBase completion) {
        super(completion);
        this.owner2 = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike its siblings, this returns whatever executeRequest gives back directly, with no
        // sentinel check and no ResultBox wrapping.
        return this.owner2.executeRequest(null, null, this);
    }
}
