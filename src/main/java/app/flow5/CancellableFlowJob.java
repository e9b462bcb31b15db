/*
 * A coroutine state built from a context and a completion. When a child reports cancellation, it
 * passes the error to cancelInternal and returns that result.
 */
package app.flow5;

import app.coroutines.CoroutineState;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

public final class CancellableFlowJob extends CoroutineState {
   public CancellableFlowJob(CoroutineContext context, Continuation completion) {
      super(context, completion);
   }

   public boolean childCancelled(Throwable error) {
      return this.cancelInternal(error);
   }
}
