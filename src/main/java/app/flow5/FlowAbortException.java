/*
 * A cancellation that marks a flow as aborted and records which collector stopped it.
 */
package app.flow5;

import java.util.concurrent.CancellationException;

import stream.CancelActionFactory;

public final class FlowAbortException extends CancellationException {
   public final transient Object collector;

   public FlowAbortException(CancelActionFactory collector) {
      super("Flow was aborted, no more elements needed");
      this.collector = collector;
   }

   public Throwable fillInStackTrace() {
      // Skips capturing a stack trace and leaves it empty, which keeps creating this exception
      // cheap.
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }
}
