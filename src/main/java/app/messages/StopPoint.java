/*
 * Describes a stop on a route, with id 786, holding an optional localized name and note, a
 * required Waypoint and a list of stop types. writeTo writes the id, then the name and note as
 * nested messages when present, then the point, then one int field 5 per non-null type. mergeFrom
 * fills the messages by field number and appends one type per field 5, mapping codes 1 and 2 to
 * PICKUP and DROPOFF and anything else to null. isInitialized checks only the point.
 */
package app.messages;

import java.util.ArrayList;
import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import java.io.IOException;

public final class StopPoint implements Message2 {
   public LocalizedString name;
   public LocalizedString note;
   public Waypoint point;
   public ArrayList types;

   @Override
   public final int getId() {
      return 786;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(StopPoint.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(StopPoint.class), " does not extends ", String.valueOf(messageClass)));
      } else {
         writer.writeId(1, 786);
         var s = messageClass == null || messageClass.equals(StopPoint.class) ? null : messageClass;
         if (s == null) {
            var name = this.name;
            if (name != null) {
               // Name and note are optional and written before the point, so they have already
               // been sent when a missing point throws.
               writer.writeMessage(2, isRequest, isRequest ? LocalizedString.class : null, name);
            }

            var note = this.note;
            if (note != null) {
               writer.writeMessage(3, isRequest, isRequest ? LocalizedString.class : null, note);
            }

            var point = this.point;
            if (point == null) {
               throw new MissingFieldException("StopPoint", "point");
            } else {
               writer.writeMessage(4, isRequest, isRequest ? Waypoint.class : null, point);
               var types = this.types;
               if (types != null) {
                  int index = 0;
                  int size = types.size();

                  while(index < size) {
                     // The raw list is cast per element, so any entry that is not a StopType
                     // throws ClassCastException.
                     var type = (StopType)types.get(index);
                     ++index;
                     // Null entries are skipped. A type read from an unknown code is kept as null
                     // in the list but dropped on the next write, so codes like 3 do not survive a
                     // round trip.
                     if (type != null) {
                        writer.writeInt(5, type.value);
                     }
                  }
               }

            }
         }
      }
   }

   @Override
   public final String toString() {
      var builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("StopPoint{");
      if (mode.isCollapsed()) {
         builder.append("..}");
      } else {
         var fieldPrinter = new LocationFilter(3, builder, mode);
         fieldPrinter.appendMessage(2, "name", name);
         fieldPrinter.appendMessage(3, "note", note);
         fieldPrinter.appendMessage(4, "point*", point);
         fieldPrinter.appendValueList(5, "type", types);
         builder.append("}");
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws ParseException {

      switch (fieldNumber) {
         case 2:
            name = (LocalizedString)reader.readMessage(registry);
            break;
         case 3:
            note = (LocalizedString)reader.readMessage(registry);
            break;
         case 4:
            point = (Waypoint)reader.readMessage(registry);
            break;
         case 5:
            // The list is created on the first field 5 and grows by one entry per occurrence, in
            // input order.
            if (types == null) {
               types = new ArrayList();
            }

            ArrayList typeList = types;
            int typeCode = reader.readInt();
            StopType stopType;
            switch (typeCode) {
               case 1:
                  stopType = StopType.PICKUP;
                  break;
               case 2:
                  stopType = StopType.DROPOFF;
                  break;
               default:
                  stopType = null;
            }

            // The null for an unknown code is still added, so the list length matches the number
            // of field 5 entries read.
            typeList.add(stopType);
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
