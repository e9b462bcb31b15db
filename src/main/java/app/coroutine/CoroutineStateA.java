/*
 * Holds a suspended call of CoroutineOwnerA: its label and the values kept across a suspension, a
 * saved value and a FrameSemaphore. invokeSuspend stores the result, sets the sign bit of label
 * and re-enters owner.resume with this frame.
 */
package app.coroutine;


import app.continuation.BaseContinuation;
import continuations.ContinuationBase;
import app.semaphore.FrameSemaphore;

public final class CoroutineStateA extends BaseContinuation {

   public Object savedValue;
   public FrameSemaphore semaphore;
   public Object result;
   public int label;
   public final CoroutineOwnerA owner;

   public CoroutineStateA(CoroutineOwnerA owner, BaseContinuation continuation) {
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
