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
 * Message 2102, the details of a nearby place the passenger picked: the place in field 2, absent
 * when the server found no details.
 */
public final class NearbyResult implements Message2 {
   public Address place;

   @Override
   public int getId() {
      return 2102;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean typed, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(NearbyResult.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      }
      writer.writeId(1, 2102);
      if (place != null) {
         writer.writeMessage(2, typed, typed ? Address.class : null, place);
      }
   }

   @Override
   public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws ParseException {
      if (fieldNumber == 2) {
         place = (Address) reader.readMessage(registry);
         return true;
      }
      return false;
   }

   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("NearbyResult{");
      if (mode.isCollapsed()) {
         builder.append("..}");
         return;
      }
      builder.append("place=").append(String.valueOf(place));
      builder.append("}");
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
