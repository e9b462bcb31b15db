/*
 * Order details message with id 1678 whose fields are all optional: a repeated waypoint list on
 * field 1, two timestamps on fields 2 and 3, and nested price and discount messages on fields 4
 * and 5. writeTo writes the id as field 1 and then the fields that are set; mergeField reads one
 * field per call. isInitialized is always true because no field is required.
 */
package app.api2;

import app.config5.ModeSource;
import app.messages.Waypoint;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.strings.TextFormatter;
import java.io.IOException;
import java.util.ArrayList;
import app.io.MessageWriter;
import app.format.TextBuilder;

public final class PrimaryOperatorOrderDetails implements Message2 {
   /**
    * Waypoint entries in wire order. Null means none were read, and the list is created on the
    * first field 1.
    */
   public ArrayList waypoints;
   /**
    * Zero is treated as unset and is not written; the same holds for timezoneOffset.
    */
   public long pickupTime;
   public long timezoneOffset;
   public SpecialTripPrice2 specialTripPrice;
   public SpecialTripDiscount2 specialTripDiscount;

   @Override
   public final int getId() {
      return 1678;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
      // No other class is accepted, so any type other than this class throws before anything is
      // written.
      if (type != null && !type.equals(PrimaryOperatorOrderDetails.class)) {
         throw new RuntimeException(TextFormatter.format(String.valueOf(PrimaryOperatorOrderDetails.class), " does not extends ", String.valueOf(type)));
      } else {
         writer.writeInt32(1, 1678);
         Class ownType = type;
         if (type != null) {
            ownType = type;
            if (type.equals(PrimaryOperatorOrderDetails.class)) {
               ownType = null;
            }
         }

         if (ownType == null) {
            // Each waypoint becomes its own field 1 entry, in list order.
            ArrayList list = this.waypoints;
            if (list != null) {
               int size = list.size();

               for(int i = 0; i < size; ++i) {
                  Waypoint waypoint = (Waypoint)list.get(i);
                  byte fieldNumber = 1;
                  if (!typed) {
                     type = null;
                  } else {
                     type = Waypoint.class;
                  }

                  writer.writeMessage(fieldNumber, typed, type, waypoint);
               }
            }

            if (this.pickupTime != 0L) {
               writer.writeInt64(2, this.pickupTime);
            }

            if (this.timezoneOffset != 0L) {
               writer.writeInt64(3, this.timezoneOffset);
            }

            if (this.specialTripPrice != null) {
               // Passes SpecialTripPrice2.class when typed and null otherwise, the same choice
               // that field 5 makes below with its explicit branch.
               writer.writeMessage(4, typed, typed ? SpecialTripPrice2.class : null, this.specialTripPrice);
            }

            if (this.specialTripDiscount != null) {
               byte fieldNumber = 5;
               if (!typed) {
                  type = null;
               } else {
                  type = SpecialTripDiscount2.class;
               }

               writer.writeMessage(fieldNumber, typed, type, this.specialTripDiscount);
            }

         }
      }
   }

   @Override
   public final void appendFields(TextBuilder builder, ModeSource mode) {
      builder.append("PrimaryOperatorOrderDetails{");
      if (mode.isEnabled()) {
         builder.append("..}");
      } else {
         LocationFilter printer = new LocationFilter(3, builder, mode);
         printer.appendMessageListField(1, "waypoints", this.waypoints);
         // Both timestamps are printed even when zero, although writeTo omits them in that case.
         printer.appendObjectField("pickupTime", 2, this.pickupTime);
         printer.appendObjectField("timezoneOffset", 3, this.timezoneOffset);
         printer.appendMessageField(4, "specialTripPrice", this.specialTripPrice);
         printer.appendMessageField(5, "specialTripDiscount", this.specialTripDiscount);
         builder.append("}");
      }
   }

   @Override
   public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws ParseException {
      // Field 1 appends to the list, while fields 2 to 5 replace earlier values. Any other number
      // returns false without reading.
      switch(fieldNumber) {
      case 1:
         ArrayList list = this.waypoints;
         Waypoint waypoint;
         if (list == null) {
            list = new ArrayList();
            this.waypoints = list;
         }

         waypoint = (Waypoint)reader.readMessage(registry);
         list.add(waypoint);
         return true;
      case 2:
         this.pickupTime = reader.readInt64();
         return true;
      case 3:
         this.timezoneOffset = reader.readInt64();
         return true;
      case 4:
         this.specialTripPrice = (SpecialTripPrice2)reader.readMessage(registry);
         return true;
      case 5:
         this.specialTripDiscount = (SpecialTripDiscount2)reader.readMessage(registry);
         return true;
      default:
         return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFields(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
