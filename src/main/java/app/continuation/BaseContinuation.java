package app.continuation;

import continuations.ContinuationBase;

/** The state of a suspended call: where it stopped (in its subclass's fields) and the continuation to resume when it ends. */
public abstract class BaseContinuation extends ContinuationBase {

    public BaseContinuation(ContinuationBase completion) {
        super(completion);
    }
}
