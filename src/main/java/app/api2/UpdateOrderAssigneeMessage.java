/*
 * Carries an order id and optional passenger and driver assignee ids as message 512. writeTo
 * writes the header, the order id and then whichever assignee ids are set. readField restores
 * fields 2 to 4 and returns false for any other number. isInitialized needs only the order id,
 * matching the single MissingFieldException check in writeTo.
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
import app.format.TextBuilder;
import app.strings.TextFormatter;
import java.io.IOException;

public final class UpdateOrderAssigneeMessage implements Message2 {
   public EntityId orderId;
   /**
    * Either assignee may be null. A null one is left off the wire and reads back as null.
    */
   public EntityId passengerAssigneeId;
   public EntityId driverAssigneeId;

   @Override
   public final int getId() {
      return 512;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
      // Only this class or no type is accepted; any other type throws before the header.
      if (type != null && !type.equals(UpdateOrderAssigneeMessage.class)) {
         throw new RuntimeException(
            TextFormatter.format(String.valueOf(UpdateOrderAssigneeMessage.class), " does not extends ", String.valueOf(type))
         );
      } else {
         writer.writeHeader(1, 512);
         if (type != null && type.equals(UpdateOrderAssigneeMessage.class)) {
            type = null;
         }

         if (type == null) {
            // orderId is the only required field. When it is missing, the header is written and
            // then MissingFieldException stops the write.
            if (this.orderId == null) {
               throw new MissingFieldException("UpdateOrderAssigneeMessage", "orderId");
            } else {
               writer.writeMessage(2, typed, typed ? EntityId.class : null, this.orderId);
               // The assignees are independent: setting only the driver writes fields 2 and 4 and
               // skips 3.
               if (this.passengerAssigneeId != null) {
                  writer.writeMessage(3, typed, typed ? EntityId.class : null, this.passengerAssigneeId);
               }

               if (this.driverAssigneeId != null) {
                  writer.writeMessage(4, typed, typed ? EntityId.class : null, this.driverAssigneeId);
               }
            }
         }
      }
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("UpdateOrderAssigneeMessage{");
      if (mode.isEnabled()) {
         builder.append("..}");
      } else {
         LocationFilter printer = new LocationFilter(3, builder, mode);
         // The star on orderId marks the one required field.
         printer.appendMessageField(2, "orderId*", this.orderId);
         printer.appendMessageField(3, "passengerAssigneeId", this.passengerAssigneeId);
         printer.appendMessageField(4, "driverAssigneeId", this.driverAssigneeId);
         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry registry, int field) {
      // Each id replaces any earlier value read for the same field number.
      switch (field) {
         case 2:
            this.orderId = (EntityId)reader.readMessage(registry);
            return true;
         case 3:
            this.passengerAssigneeId = (EntityId)reader.readMessage(registry);
            return true;
         case 4:
            this.driverAssigneeId = (EntityId)reader.readMessage(registry);
            return true;
         default:
            return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return this.orderId != null;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
