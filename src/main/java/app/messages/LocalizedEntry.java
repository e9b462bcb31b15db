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
 * Message 61, one entry of a localized set: its key (a locale such as "en_US", or a name) in field 2 and its text in field 3.
 */
public class LocalizedEntry implements Message2 {
   public String key;
   public String value;

   public LocalizedEntry() {
   }

   public LocalizedEntry(String key, String value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final int getId() {
      return 61;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(LocalizedEntry.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      }
      writer.writeId(1, 61);
      writeFields(writer, isRequest, messageClass);
   }

   @Override
   public final void writeFields(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (key != null) {
         writer.writeString(2, key);
      }
      if (value != null) {
         writer.writeString(3, value);
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws ParseException {
      switch (fieldNumber) {
         case 2:
            key = reader.readString();
            return true;
         case 3:
            value = reader.readString();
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
      builder.append("LocalizedEntry{");
      if (mode.isCollapsed()) {
         builder.append("..}");
         return;
      }
      builder.append("key=").append(String.valueOf(key));
      builder.append(", value=").append(String.valueOf(value));
      builder.append("}");
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
