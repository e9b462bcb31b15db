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
 * Message 1815, the app theme: its type (field 2, an ordinal of Sentinel) and the light and dark colour palettes (fields 3 and 4).
 */
public final class ThemeConfig implements Message2 {
   public Sentinel type;
   public ColorPalette light;
   public ColorPalette dark;

   @Override
   public final int getId() {
      return 1815;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(ThemeConfig.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      }
      writer.writeId(1, 1815);
      writeFields(writer, isRequest, messageClass);
   }

   @Override
   public final void writeFields(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (type != null) {
         writer.writeEnum(2, type.ordinal());
      }
      if (light != null) {
         writer.writeMessage(3, isRequest, isRequest ? ColorPalette.class : null, light);
      }
      if (dark != null) {
         writer.writeMessage(4, isRequest, isRequest ? ColorPalette.class : null, dark);
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws ParseException {
      switch (fieldNumber) {
         case 2:
            int ordinal = reader.readEnum();
            type = ordinal >= 0 && ordinal < Sentinel.values().length ? Sentinel.values()[ordinal] : null;
            return true;
         case 3:
            light = (ColorPalette) reader.readMessage(registry);
            return true;
         case 4:
            dark = (ColorPalette) reader.readMessage(registry);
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
      builder.append("ThemeConfig{");
      if (mode.isCollapsed()) {
         builder.append("..}");
         return;
      }
      builder.append("type=").append(String.valueOf(type));
      builder.append(", light=").append(String.valueOf(light));
      builder.append(", dark=").append(String.valueOf(dark));
      builder.append("}");
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
