package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

/**
 * Message 785, the area a working zone covers, as an Area of its own kind.
 */
public final class Region extends Area {
   @Override
   public final int getId() {
      return 785;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(Region.class)) {
         super.writeTo(writer, isRequest, messageClass);
         return;
      }
      writer.writeId(1, 785);
      writeFields(writer, isRequest, messageClass);
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("Region{");
      if (mode.isCollapsed()) {
         builder.append("..}");
      } else {
         super.appendTo(builder, mode);
         builder.append("}");
      }
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
