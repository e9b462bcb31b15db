/*
 * Wraps a continuation so that it runs under a different coroutine context. Results go straight to
 * the delegate, while getContext reports the stored context rather than the delegate's.
 */
package app.flow5;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import suspension.StackFrame;

public final class ContinuationWrapper implements Continuation, StackFrame {
   public final Continuation delegate;
   public final CoroutineContext context;

   public ContinuationWrapper(CoroutineContext context, Continuation delegate) {
      this.delegate = delegate;
      this.context = context;
   }

   public StackFrame getCallerFrame() {
      Continuation delegate = this.delegate;
      // Exposes the delegate as the caller frame only when it is also a stack frame; otherwise
      // returns null.
      return delegate instanceof StackFrame?(StackFrame)delegate:null;
   }

   public CoroutineContext getContext() {
      return this.context;
   }

   public void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
