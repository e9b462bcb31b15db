/*
 * Answers a route-points query as message 291. It holds a required routeAvailable flag, two lists
 * of Location2 points and an optional OrderRejectionReason. writeTo writes the header and field 2,
 * then one entry per point under 3 and 4, then field 5 when an error is set. readField rebuilds
 * the lists by appending and maps the error code through a switch. isInitialized needs only
 * routeAvailable.
 */
package app.api2;

import app.io.MessageWriter;
import app.config5.ModeSource;
import app.messages.Location2;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.strings.TextFormatter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class RoutePointsResponse implements Message2 {
   /**
    * Boxed so that unset is null. writeTo will not write without it, and false is a valid value
    * that is written.
    */
   public Boolean routeAvailable;
   /**
    * Lists of Location2 for fields 3 and 4. Each is null until its first entry is read, and a null
    * or empty list writes nothing.
    */
   public ArrayList meteredLocations;
   public ArrayList prefilteredLocations;
   /**
    * Optional. It stays null when absent, or when the wire code is not one of the four recognised
    * values.
    */
   public OrderRejectionReason error;

   @Override
   public final int getId() {
      return 291;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
      // There is no parent message to defer to, so any other requested type is an error.
      if (type != null && !type.equals(RoutePointsResponse.class)) {
         throw new RuntimeException(
            TextFormatter.format(String.valueOf(RoutePointsResponse.class), " does not extends ", String.valueOf(type))
         );
      } else {
         writer.writeHeader(1, 291);
         if (type != null && type.equals(RoutePointsResponse.class)) {
            type = null;
         }

         if (type == null) {
            // routeAvailable is checked before any body field is written, so a failure leaves only
            // the header written.
            if (this.routeAvailable == null) {
               throw new MissingFieldException("RoutePointsResponse", "routeAvailable");
            } else {
               writer.writeBool(2, this.routeAvailable);
               if (this.meteredLocations != null) {
                  // Points keep list order, one field-3 entry each. The reader appends them in
                  // arrival order, so the order survives a round trip; the same holds for field 4.
                  Iterator meteredIterator = this.meteredLocations.iterator();

                  while (meteredIterator.hasNext()) {
                     Location2 location = (Location2)meteredIterator.next();
                     writer.writeMessage(3, typed, typed ? Location2.class : null, location);
                  }
               }

               if (this.prefilteredLocations != null) {
                  Iterator prefilteredIterator = this.prefilteredLocations.iterator();

                  while (prefilteredIterator.hasNext()) {
                     Location2 location = (Location2)prefilteredIterator.next();
                     writer.writeMessage(4, typed, typed ? Location2.class : null, location);
                  }
               }

               if (this.error != null) {
                  // Written as the enum's code. readField maps only 1 to 4 back, and any other
                  // value reads as null.
                  writer.writeEnum(5, this.error.code);
               }
            }
         }
      }
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("RoutePointsResponse{");
      if (mode.isEnabled()) {
         builder.append("..}");
      } else {
         LocationFilter printer = new LocationFilter(3, builder, mode);
         printer.appendObjectField("routeAvailable*", 2, this.routeAvailable);
         printer.appendMessageListField(3, "meteredLocations", this.meteredLocations);
         printer.appendMessageListField(4, "prefilteredLocations", this.prefilteredLocations);
         printer.appendObjectField("error", 5, this.error);
         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws ParseException {
      // Used only by case 5. Case 2 returns directly, while the list and error cases break to the
      // shared return true.
      OrderRejectionReason reason;
      switch (field) {
         case 2:
            this.routeAvailable = reader.readBool();
            return true;
         case 3:
            if (this.meteredLocations == null) {
               this.meteredLocations = new ArrayList();
            }

            this.meteredLocations.add((Location2)reader.readMessage(registry));
            break;
         case 4:
            if (this.prefilteredLocations == null) {
               this.prefilteredLocations = new ArrayList();
            }

            this.prefilteredLocations.add((Location2)reader.readMessage(registry));
            break;
         case 5:
            int value = reader.readInt32();
            // Example: 3 becomes ORDER_NOT_BEEN_STARTED_YET, while 0 or 7 becomes null and clears
            // any error read earlier.
            switch (value) {
               case 1:
                  reason = OrderRejectionReason.COMPANY_NOT_MATCH;
                  break;
               case 2:
                  reason = OrderRejectionReason.DRIVER_NOT_ASSIGNED;
                  break;
               case 3:
                  reason = OrderRejectionReason.ORDER_NOT_BEEN_STARTED_YET;
                  break;
               case 4:
                  reason = OrderRejectionReason.ORDER_NOT_FOUND;
                  break;
               default:
                  reason = null;
            }

            this.error = reason;
            break;
         default:
            // Unknown field numbers return false for the caller to handle.
            return false;
      }

      return true;
   }

   @Override
   public final boolean isInitialized() {
      return this.routeAvailable != null;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
