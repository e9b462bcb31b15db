package app.coroutines.impl;

import app.coroutines.Continuation;

/**
 * A suspend lambda written out by hand: a continuation that also knows its arity, and that makes a
 * fresh copy of itself (create) bound to its arguments and to the completion to resume when done.
 */
public abstract class SuspendLambda extends Continuation {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** How many parameters the lambda takes (the continuation counted). */
    public int getArity() {
        return arity;
    }

    /** A new instance of this lambda bound to input, resuming completion when it ends. */
    public abstract Continuation create(Object input, Continuation completion);

    /** Kotlin's create hands over a continuation of our own kind when it starts this lambda. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(value, (Continuation) completion);
    }

}
