package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import java.io.IOException;

/**
 * Message 62, one entry of an order's metadata: its key (required) in field 2 and its value in
 * field 3.
 */
public class MetadataEntry implements Message2 {
   public String key;
   public String value;

   public MetadataEntry() {
   }

   public MetadataEntry(String key, String value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final int getId() {
      return 62;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean typed, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(MetadataEntry.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      }
      writer.writeId(1, 62);
      if (key == null) {
         throw new MissingFieldException("MetadataEntry", "key");
      }
      writer.writeString(2, key);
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
      return key != null;
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("MetadataEntry{");
      if (mode.isCollapsed()) {
         builder.append("..}");
         return;
      }
      builder.append("key*=").append(String.valueOf(key));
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
