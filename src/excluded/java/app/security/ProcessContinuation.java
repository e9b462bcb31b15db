/*
 * Continuation for ReportSender.send. When resumed, invokeSuspend records the incoming value in
 * result, sets the sign bit of label and calls send again on owner with two null arguments and
 * this object.
 */
package app.security;


import app.continuation.BaseContinuation;
import continuations.ContinuationBase;
import app.requests.RequestData;

import kotlin.Pair;

public final class ProcessContinuation extends BaseContinuation {
    public int label;
    public ReportSender source;
    public String key;
    public RequestData request;
    public Pair[] pairsA;
    public Pair[] pairsB;
    public String name;
    public int index;
    public Object result;
    public final ReportSender owner;

    public ProcessContinuation(ReportSender tVar, BaseContinuation completion) {
        super(completion);
        this.owner = tVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of label, so a label of 1 becomes Integer.MIN_VALUE | 1
        // rather than being replaced.
        this.label |= Integer.MIN_VALUE;
        return this.owner.send(null, null, this);
    }
}
