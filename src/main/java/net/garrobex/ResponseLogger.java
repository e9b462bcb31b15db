/*
 * Logs the outcome of one network request at debug level, timed from the start time given at
 * construction. Kind 0 receives a NetworkResponse and logs its status code, header count and
 * payload size. Any other kind receives a Throwable and logs its localized message. Both kinds
 * write through the owner executor's logger and put the tag first on each line.
 */
package net.garrobex;

import app.functional.ValueConsumer;
import app.logging.Logger2;
import app.logging.LogLevel;
import app.prefs.SdkPreferences;
import net.rentarex.NetworkResponse;

import java.util.ArrayList;

public final class ResponseLogger implements ValueConsumer {
   public final int kind;
   public final NetworkRequestExecutor owner;
   public final long tag;
   public final long startTime;
   
   public ResponseLogger(NetworkRequestExecutor owner, long tag, long startTime, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.tag = tag;
      this.startTime = startTime;
   }
   
   @Override
   public final void accept(Object value) {
      switch(this.kind) {
         case 0: {
            NetworkResponse response = (NetworkResponse)value;
            // Elapsed time is wall-clock milliseconds since the start. For example, a start of
            // 1000 and a current time of 1250 gives 250 ms.
            long elapsed = System.currentTimeMillis() - this.startTime;
            Logger2 logger = this.owner.logger;
            // The message is built only when debug output is enabled, so disabled logging does no
            // string work.
            if (logger.isEnabled(LogLevel.DEBUG)) {
               SdkPreferences data = response.data;
               StringBuilder builder = new StringBuilder("Code: ").append(data.code).append(". Headers count: ")
                     .append(data.headers.size()).append(". Payload size: ");
               byte[] payload = data.payload;
               // A missing payload is written as the text null, not as zero, because appending a
               // null Integer produces that word.
               Integer payloadSize = payload != null ? Integer.valueOf(payload.length) : null;
               String message = builder.append(payloadSize).toString();
               logger.log("[{}] Network response ({} ms.): {}", this.tag, elapsed, message);
            }
            return;
         }
         default: {
            Throwable error = (Throwable)value;
            long elapsed = System.currentTimeMillis() - this.startTime;
            Logger2 logger = this.owner.logger;
            if (logger.isEnabled(LogLevel.DEBUG)) {
               logger.log("[{}] Network error ({} ms.): {}", this.tag, elapsed, error.getLocalizedMessage());
            }
            return;
         }
      }
   }
}
