/*
 * Describes a circular area with id 28, made of a latitude and longitude pair of doubles and a
 * float radius, all three required. Circle.writeFields first lets Area write its empty part and
 * then adds fields 2 to 4. When asked to write itself as Area, it falls back to Area.writeTo,
 * which writes id 784 and then, through the override, only the base part. Parsing fills the three
 * fields by number, and isInitialized requires all of them.
 */
package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.printing.FieldPrinterFactory;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import java.io.IOException;

public final class Circle extends Area {
   public Double latitude;
   public Double longitude;

   public Float radius;

   @Override
   public final void writeFields(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      // Passing s to super means the base sees null when Circle itself is written. For Area.class,
      // s is Area.class and the Circle fields below are skipped.
      var s = messageClass == null || messageClass.equals(Circle.class) ? null : messageClass;
      super.writeFields(writer, isRequest, s);
      if (s == null) {
         var latitude = this.latitude;
         if (latitude == null) {
            throw new MissingFieldException("Circle", "latitude");
         } else {
            // The writes are nested, so a null longitude or radius throws after the earlier
            // coordinates were already written.
            writer.writeDouble(2, latitude);
            var longitude = this.longitude;
            if (longitude == null) {
               throw new MissingFieldException("Circle", "longitude");
            } else {
               writer.writeDouble(3, longitude);
               Float radius = this.radius;
               if (radius == null) {
                  throw new MissingFieldException("Circle", "radius");
               } else {
                  writer.writeFloat(4, radius);
               }
            }
         }
      }
   }

   @Override
   public final int getId() {
      return 28;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      // Any class other than Circle goes to Area.writeTo, which writes the Area id for Area.class
      // and throws for anything else.
      if (messageClass != null && !messageClass.equals(Circle.class)) {
         super.writeTo(writer, isRequest, messageClass);
      } else {
         writer.writeId(1, 28);
         writeFields(writer, isRequest, messageClass);
      }
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("Circle{");
      if (mode.isCollapsed()) {
         builder.append("..}");
      } else {
         // The base prints its own "Area{}" text inside this one, before the Circle fields.
         super.appendTo(builder, mode);
         LocationFilter fieldPrinter = FieldPrinterFactory.create(builder, ", ", builder, mode);
         fieldPrinter.appendValue("latitude*", 2, latitude);
         fieldPrinter.appendValue("longitude*", 3, longitude);
         fieldPrinter.appendValue("radius*", 4, radius);
         builder.append("}");
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws ParseException {

      switch (fieldNumber) {
         case 2:
            latitude = reader.readDouble();
            break;
         case 3:
            longitude = reader.readDouble();
            break;
         case 4:
            radius = reader.readFloat();
            break;
         default:
            return false;
      }

      return true;
   }

   @Override
   public final boolean isInitialized() {
      return latitude != null && longitude!=null && radius!=null;
   }
}
