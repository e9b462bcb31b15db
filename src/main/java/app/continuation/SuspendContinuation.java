/*
 * Continuation frame that stores the value it is resumed with and re-enters the host by calling
 * its h method with null and this frame.
 */
package app.continuation;


import app.coroutines.Continuation;
import continuations.ContinuationBase;

import com.google.android.gms.internal.measurement.P1;

import kotlinx.coroutines.sync.Semaphore;

public final class SuspendContinuation extends Continuation {
    public P1 dispatcher;
    public final P1 host;
    public Object outcome;
    public int label;
    public Semaphore completion;
    public Object result;

    public SuspendContinuation(P1 host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the low bits intact, so a
        // label of 2 becomes 0x80000002 and the original 2 is still recoverable with label &
        // Integer.MAX_VALUE.
        this.label |= Integer.MIN_VALUE;
        return host.h(null, this);
    }
}
