/*
 * Continuation state for a suspended emit on CheckedCollector. Resuming it calls emit again with
 * this same state object.
 */
package app.flow5;

import continuations.ContinuationBase;

public final class FlowCollectState extends Continuation {
   public Object result;
   public int label;
   public final CheckedCollector collector;

   public FlowCollectState(CheckedCollector collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label and keeps the lower bits; for example, label 1 becomes
      // Integer.MIN_VALUE + 1.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
