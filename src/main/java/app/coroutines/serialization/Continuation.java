package app.coroutines.serialization;

import continuations.ContinuationBase;

/** The state of a suspended call: where it stopped (in its subclass's fields) and the continuation to resume when it ends. */
public abstract class Continuation extends ContinuationBase {

    public Continuation(ContinuationBase completion) {
        super(completion);
    }
}
