/*
 * Wire message with type id 418 that holds an order id, a waypoint index and an optional driver
 * address. readField fills these from field numbers 1 to 3. writeTo emits the type id and then the
 * fields, throwing MissingFieldException if either of the first two is null. isValid reports the
 * same requirement before any write. appendTo and toString give the text form, with an asterisk on
 * each required field.
 */
package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.Address;
import app.messages.EntityId;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import java.io.IOException;

public final class ReachWaypointMessage implements Message2 {
   public EntityId orderId;
   /**
    * Boxed so that null, meaning not set, stays distinct from index 0.
    */
   public Integer waypointIndex;
   public Address driverAddress;

   @Override
   public final int getId() {
      return 418;
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("ReachWaypointMessage{");
      // An enabled mode prints only '..' in place of the fields.
      if (mode.isEnabled()) {
         builder.append("..}");
      } else {
         LocationFilter printer = new LocationFilter(3, builder, mode);
         printer.appendMessageField(1, "orderId*", this.orderId);
         printer.appendObjectField("waypointIndex*", 2, this.waypointIndex);
         printer.appendMessageField(3, "driverAddress", this.driverAddress);
         builder.append("}");
      }

   }

   @Override
   public final boolean isValid() {
      return this.orderId != null && this.waypointIndex != null;
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldId) throws ParseException {
      switch(fieldId) {
      case 1:
         // The reader parses the nested message, which is then cast to EntityId; field 3 works the
         // same way with Address.
         this.orderId = (EntityId) reader.readMessage(extensionRegistry);
         return true;
      case 2:
         this.waypointIndex = reader.readInt();
         return true;
      case 3:
         this.driverAddress = (Address) reader.readMessage(extensionRegistry);
         return true;
      default:
         return false;
      }
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean includeDefaults, Class color) throws IOException {
      // Only null or this class itself is accepted; for any other class the exception message
      // names both classes.
      if (color != null && !color.equals(ReachWaypointMessage.class)) {
         StringBuilder stringBuilder = new StringBuilder();
         stringBuilder.append(ReachWaypointMessage.class);
         stringBuilder.append(" does not extends ");
         stringBuilder.append(color);
         throw new RuntimeException(stringBuilder.toString());
      } else {
         writer.writeInt(1, 418);
         Class<?> clazz = color;
         if (color == null) {
            clazz = ReachWaypointMessage.class;
            color = null;
         } else {
            clazz = ReachWaypointMessage.class;
         }

         // Both accepted inputs end with color null here, so the field block always runs.
         if (clazz.equals(color)) {
            color = null;
         }

         if (color == null) {
            EntityId orderId = this.orderId;
            // orderId is checked and written before waypointIndex is checked, so a missing index
            // throws after field 1 is already in the writer.
            if (orderId == null) {
               throw new MissingFieldException("ReachWaypointMessage", "orderId");
            } else {
               // color is reused as the nested type argument: EntityId.class when includeDefaults
               // is set, otherwise null.
               if (includeDefaults) {
                  color = EntityId.class;
               } else {
                  color = null;
               }

               writer.writeMessage(1, includeDefaults, color, orderId);
               Integer waypointIndex = this.waypointIndex;
               if (waypointIndex == null) {
                  throw new MissingFieldException("ReachWaypointMessage", "waypointIndex");
               } else {
                  writer.writeInt(2, waypointIndex);
                  Address driverAddress = this.driverAddress;
                  // The address is optional and is simply left out when it is null.
                  if (driverAddress != null) {
                     if (includeDefaults) {
                        color = Address.class;
                     } else {
                        color = null;
                     }

                     writer.writeMessage(3, includeDefaults, color, driverAddress);
                  }
               }
            }
         }
      }
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
