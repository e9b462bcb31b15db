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
 * Message 787, a place on a route: its point (field 2) and its address text (field 3), both
 * optional.
 */
public final class Place implements Message2 {
   public GeoPoint location;
   public String address;

   @Override
   public final int getId() {
      return 787;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(Place.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      }
      writer.writeId(1, 787);
      writeFields(writer, isRequest, messageClass);
   }

   @Override
   public final void writeFields(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (location != null) {
         writer.writeMessage(2, isRequest, isRequest ? GeoPoint.class : null, location);
      }
      if (address != null) {
         writer.writeString(3, address);
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws ParseException {
      switch (fieldNumber) {
         case 2:
            location = (GeoPoint) reader.readMessage(registry);
            return true;
         case 3:
            address = reader.readString();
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
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("Place{");
      if (mode.isCollapsed()) {
         builder.append("..}");
         return;
      }
      builder.append("location=").append(String.valueOf(location));
      builder.append(", address=").append(String.valueOf(address));
      builder.append("}");
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
