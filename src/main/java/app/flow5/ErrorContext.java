/*
 * A coroutine context that stores a throwable next to a wrapped context. Every lookup, fold, key
 * removal and addition goes to the wrapped context, so the error can only be reached through its
 * field.
 */
package app.flow5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ErrorContext implements CoroutineContext {
   public final CoroutineContext context;
   public final Throwable error;

   public ErrorContext(Throwable error, CoroutineContext context) {
      this.context = context;
      this.error = error;
   }

   public Object fold(Object initial, Function2 operation) {
      return this.context.fold(initial, operation);
   }

   public CoroutineContext.Element get(CoroutineContext.Key key) {
      return this.context.get(key);
   }

   public CoroutineContext minusKey(CoroutineContext.Key key) {
      return this.context.minusKey(key);
   }

   public CoroutineContext plus(CoroutineContext other) {
      // Returns the wrapped context's sum, so the result no longer carries the error.
      return this.context.plus(other);
   }
}
