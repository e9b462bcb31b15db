/*
 * A continuation for a suspend call on a StepHolder. Resuming stores the result, sets label's sign
 * bit, and re-enters state.execute with this continuation so the call resumes from the saved
 * fields.
 */
package app.lorvovel;


import app.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.holder.StepHolder;

public final class SuspendStep extends ContinuationImpl {
    public StepHolder holder;
    public String text;
    public Object result;
    public int label;
    public final StepHolder state;

    public SuspendStep(StepHolder state, ContinuationImpl completion) {
        super(completion);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.state.execute(null, this);
    }
}
