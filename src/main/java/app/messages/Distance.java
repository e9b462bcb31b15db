/*
 * Holds a duration and a distance as two required longs under id 27. writeTo writes the id as
 * field 1, then duration in field 2 and distance in field 3, throwing MissingFieldException at the
 * first one that is null. mergeFrom sets the matching field for numbers 2 and 3 and returns false
 * otherwise. isInitialized mirrors the write requirements. This code sets no unit; the values pass
 * through as given.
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
import app.wire.ParseException;
import java.io.IOException;

public final class Distance implements Message2 {
   public Long duration;
   public Long distance;

   @Override
   public final int getId() {
      return 27;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(Distance.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(Distance.class), " does not extends ", String.valueOf(messageClass)));
      } else {
         writer.writeId(1, 27);
         // s is always null at this point because other classes were rejected above.
         var s = messageClass == null || messageClass.equals(Distance.class) ? null : messageClass;
         if (s == null) {
            var duration = this.duration;
            if (duration == null) {
               throw new MissingFieldException("Distance", "duration");
            } else {
               // If distance is null, the exception comes after duration was written, so the
               // writer may hold a partial message.
               writer.writeLong(2, duration);
               var distance = this.distance;
               if (distance == null) {
                  throw new MissingFieldException("Distance", "distance");
               } else {
                  writer.writeLong(3, distance);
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
      builder.append("Distance{");
      if (mode.isCollapsed()) {
         builder.append("..}");
      } else {
         var fieldPrinter = new LocationFilter(3, builder, mode);
         fieldPrinter.appendValue("duration*", 2, duration);
         fieldPrinter.appendValue("distance*", 3, distance);
         builder.append("}");
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws ParseException {

      switch (fieldNumber) {
         case 2:
            duration = reader.readLong();
            break;
         case 3:
            distance = reader.readLong();
            break;
         default:
            return false;
      }

      return true;
   }

   @Override
   public final boolean isInitialized() {
      // True only when both fields are set, which is the same condition under which writeTo
      // completes without throwing.
      return duration != null && distance != null;
   }
}
