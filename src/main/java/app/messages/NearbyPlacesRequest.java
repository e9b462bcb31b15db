/*
 * Asks for places near a point, with id 680, holding a required Waypoint, an optional search
 * radius and an optional locale string. writeTo writes the id, nests the point as a message in
 * field 2, then adds radius and locale only when they differ from their defaults. mergeFrom reads
 * the point back through the registry as a nested message. isInitialized checks only that the
 * point is present.
 */
package app.messages;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

public final class NearbyPlacesRequest implements Message2 {
   public Waypoint point;
   public double radius;
   public String locale;

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(NearbyPlacesRequest.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(NearbyPlacesRequest.class), " does not extends ", String.valueOf(messageClass)));
      } else {
         writer.writeId(1, 680);
         var s = messageClass == null || messageClass.equals(NearbyPlacesRequest.class) ? null : messageClass;
         if (s == null) {
            var point = this.point;
            if (point == null) {
               throw new MissingFieldException("NearbyPlacesRequest", "point");
            } else {
               // The point is checked and written before the optional fields, so a missing point
               // throws before anything but the id is written.
               writer.writeMessage(2, isRequest, isRequest ? Waypoint.class : null, point);
               // radius is a primitive double, so 0.0 stands for unset. A zero radius is not
               // written, and after reading a message without field 3 the radius stays 0.0.
               var radius = this.radius;
               if (radius != 0.0) {
                  writer.writeDouble(3, radius);
               }

               var locale = this.locale;
               if (locale != null) {
                  writer.writeString(4, locale);
               }
            }
         }
      }
   }

   @Override
   public final int getId() {
      return 680;
   }

   @Override
   public final String toString() {
      var builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("NearbyPlacesRequest{");
      if (mode.isCollapsed()) {
         builder.append("..}");
      } else {
         var fieldPrinter = new LocationFilter(3, builder, mode);
         fieldPrinter.appendMessage(2, "point*", point);
         fieldPrinter.appendValue("radius", 3, radius);
         fieldPrinter.appendString(4, "locale", locale);
         builder.append("}");
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {
      switch (fieldNumber) {
         case 2:
            // The cast assumes the registry produced a Waypoint for field 2; any other message
            // type there throws ClassCastException.
            point = (Waypoint)reader.readMessage(registry);
            break;
         case 3:
            radius = reader.readDouble();
            break;
         case 4:
            locale = reader.readString();
            break;
         default:
            return false;
      }

      return true;
   }

   @Override
   public final boolean isInitialized() {
      return point != null;
   }
}
