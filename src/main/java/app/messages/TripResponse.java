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
 * Message 1147, the answer about a trip: the time until pickup in milliseconds (field 2).
 */
public final class TripResponse implements Message2 {
   public Long amount;

   @Override
   public final int getId() {
      return 1147;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(TripResponse.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      }
      writer.writeId(1, 1147);
      writeFields(writer, isRequest, messageClass);
   }

   @Override
   public final void writeFields(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (amount != null) {
         writer.writeLong(2, amount);
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws ParseException {
      switch (fieldNumber) {
         case 2:
            amount = reader.readLong();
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
      builder.append("TripResponse{");
      if (mode.isCollapsed()) {
         builder.append("..}");
         return;
      }
      builder.append("amount=").append(String.valueOf(amount));
      builder.append("}");
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
