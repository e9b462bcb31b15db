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
 * Message 2101, a card setup intent the server created: its client secret in field 2, which the
 * card form hands to the payment provider.
 */
public final class SetupIntent implements Message2 {
   public String value;

   public SetupIntent() {
   }

   public SetupIntent(String value) {
      this.value = value;
   }

   @Override
   public int getId() {
      return 2101;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean typed, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(SetupIntent.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      }
      writer.writeId(1, 2101);
      if (value != null) {
         writer.writeString(2, value);
      }
   }

   @Override
   public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws ParseException {
      if (fieldNumber == 2) {
         value = reader.readString();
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
      builder.append("SetupIntent{");
      if (mode.isCollapsed()) {
         builder.append("..}");
         return;
      }
      builder.append("value=").append(value == null ? "null" : "*");
      builder.append("}");
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
