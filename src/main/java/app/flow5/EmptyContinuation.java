/*
 * A single shared continuation with an empty context that ignores every result it is resumed with.
 */
package app.flow5;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
   public static final EmptyContinuation INSTANCE = new EmptyContinuation();
   public static final EmptyCoroutineContext emptyCoroutineContext;

   static {
      emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
   }

   public CoroutineContext getContext() {
      return emptyCoroutineContext;
   }

   /**
    * Any value or failure passed in is dropped, so nothing observes completion through this
    * object.
    */
   public void resumeWith(Object result) {
   }
}
