/*
 * A suspend lambda of one Boolean argument that returns that argument unchanged. invoke builds a
 * fresh instance through create, which stores the argument in value, and then runs invokeSuspend
 * on that instance at once.
 */
package app.lorvovel;


import app.coroutines.Continuation;
import app.coroutines.impl.SuspendLambda;

import continuations.ContinuationBase;

import app.results.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanCollector extends SuspendLambda implements Function2 {
    public boolean value;

    public BooleanCollector(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        BooleanCollector collector = new BooleanCollector(2, completion);
        collector.value = (Boolean) input;
        return collector;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        Boolean flag = (Boolean) input;
        // Each call works on a new instance, so separate invocations never share value.
        return ((BooleanCollector) create(flag, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before the stored flag is returned.
        ResultUtils.throwOnFailure(result);
        return this.value;
    }
}
