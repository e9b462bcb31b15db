/*
 * Holds a suspended call of CoroutineOwnerH and its label. invokeSuspend stores the result, sets
 * the sign bit of label and calls owner.resume with null for its first two arguments.
 */
package app.coroutine;


import app.continuation.BaseContinuation;
import continuations.ContinuationBase;

public final class CoroutineStateH extends BaseContinuation {

   public Object result;
   public int label;
   public final CoroutineOwnerH owner;

   public CoroutineStateH(CoroutineOwnerH owner, BaseContinuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.resume(null, null, this);
   }
}
