/*
 * Reports one runtime event for an order as message 294. It carries an order id, a RuntimeEvent
 * and a timestamp, and all three are required. writeTo writes the header and then fields 1, 2 and
 * 3 in order, throwing MissingFieldException at the first null one. readField reads them back,
 * turning the event code into a RuntimeEvent through an explicit switch. isInitialized is true
 * only when all three are set.
 */
package app.api2;

import app.io.MessageWriter;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.strings.TextFormatter;
import java.io.IOException;

public final class OrderRuntimeEventMessage implements Message2 {
   public EntityId orderId;
   public RuntimeEvent event;
   /**
    * A boxed Long, so an unset timestamp is null and can be checked; writeInt64 unboxes it.
    */
   public Long timestamp;

   @Override
   public final int getId() {
      return 294;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
      // Any requested type other than this class fails with a RuntimeException before the header
      // is written.
      if (type != null && !type.equals(OrderRuntimeEventMessage.class)) {
         throw new RuntimeException(
            TextFormatter.format(String.valueOf(OrderRuntimeEventMessage.class), " does not extends ", String.valueOf(type))
         );
      } else {
         writer.writeHeader(1, 294);
         if (type != null && type.equals(OrderRuntimeEventMessage.class)) {
            type = null;
         }

         if (type == null) {
            // A null field throws after the header and any earlier fields have been written. For
            // example, a null timestamp throws after fields 1 and 2.
            if (this.orderId == null) {
               throw new MissingFieldException("OrderRuntimeEventMessage", "orderId");
            } else {
               writer.writeMessage(1, typed, typed ? EntityId.class : null, this.orderId);
               if (this.event == null) {
                  throw new MissingFieldException("OrderRuntimeEventMessage", "event");
               } else {
                  // Written as RuntimeEvent.code, which readField maps back using the same 0 to 6
                  // numbering.
                  writer.writeEnum(2, this.event.code);
                  if (this.timestamp == null) {
                     throw new MissingFieldException("OrderRuntimeEventMessage", "timestamp");
                  } else {
                     writer.writeInt64(3, this.timestamp);
                  }
               }
            }
         }
      }
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("OrderRuntimeEventMessage{");
      if (mode.isEnabled()) {
         builder.append("..}");
      } else {
         LocationFilter printer = new LocationFilter(3, builder, mode);
         printer.appendMessageField(1, "orderId*", this.orderId);
         // Starred names mark the required fields.
         printer.appendObjectField("event*", 2, this.event);
         printer.appendObjectField("timestamp*", 3, this.timestamp);
         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws ParseException {
      switch (field) {
         case 1:
            this.orderId = (EntityId)reader.readMessage(registry);
            return true;
         case 2:
            RuntimeEvent parsed;
            // Each case matches the code declared in RuntimeEvent, so a written event reads back
            // unchanged. Example: 4 becomes FAKE_LOCATION_DETECTED.
            switch (reader.readInt32()) {
               case 0:
                  parsed = RuntimeEvent.GPS_TURN_OFF;
                  break;
               case 1:
                  parsed = RuntimeEvent.GPS_TURN_ON;
                  break;
               case 2:
                  parsed = RuntimeEvent.NETWORK_TURN_OFF;
                  break;
               case 3:
                  parsed = RuntimeEvent.NETWORK_TURN_ON;
                  break;
               case 4:
                  parsed = RuntimeEvent.FAKE_LOCATION_DETECTED;
                  break;
               case 5:
                  parsed = RuntimeEvent.APP_RESTORED_DETECTED;
                  break;
               case 6:
                  parsed = RuntimeEvent.DEVICE_REBOOT_DETECTED;
                  break;
               default:
                  // Any other code gives null, which leaves isInitialized false and makes writeTo
                  // throw for event.
                  parsed = null;
            }

            this.event = parsed;
            return true;
         case 3:
            this.timestamp = reader.readInt64();
            return true;
         default:
            // Unhandled field numbers return false so the caller deals with them.
            return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return this.orderId != null && this.event != null && this.timestamp != null;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
