/*
 * Holds a suspended call of CoroutineOwnerF: its label and a saved owner kept across the
 * suspension. invokeSuspend stores the result, sets the sign bit of label and re-enters
 * owner.resume with this frame.
 */
package app.coroutine;


import app.continuation.BaseContinuation;
import continuations.ContinuationBase;

public final class CoroutineStateF extends BaseContinuation {

   public CoroutineOwnerF savedOwner;
   public Object result;
   public int label;
   public final CoroutineOwnerF owner;

   public CoroutineStateF(CoroutineOwnerF owner, BaseContinuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.resume(this);
   }
}
