package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import java.io.IOException;

/**
 * Message 687, a located point of a place or order: its geographic point. The field is optional.
 */
public final class OrderPoint implements Message2 {
   public GeoPoint point;

   @Override
   public final int getId() {
      return 687;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(OrderPoint.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      }
      writer.writeId(1, 687);
      writeFields(writer, isRequest, messageClass);
   }

   @Override
   public final void writeFields(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (point != null) {
         writer.writeMessage(2, isRequest, isRequest ? GeoPoint.class : null, point);
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws ParseException {
      if (fieldNumber == 2) {
         point = (GeoPoint) reader.readMessage(registry);
         return true;
      }
      return false;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("OrderPoint{");
      if (mode.isCollapsed()) {
         builder.append("..}");
         return;
      }
      builder.append("point=").append(String.valueOf(point));
      builder.append("}");
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
