/*
 * Runnable that, when run, passes the COMPLETE notification to its consumer, turning a completion
 * signal into a consumer call.
 */
package app.wrapper;

import app.functional.ThrowingRunnable;
import app.functional.ValueConsumer;
import app.rx.Notification2;

public final class ConsumerAction implements ThrowingRunnable {
   public final ValueConsumer consumer;

   public ConsumerAction(ValueConsumer consumer) {
      this.consumer = consumer;
   }

   @Override
   public void run() {
      this.consumer.accept(Notification2.COMPLETE);
   }
}
