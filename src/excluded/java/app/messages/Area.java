package app.messages;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import java.io.IOException;

/**
 * Base message 784 with no fields. Subclasses add their own fields by overriding writeFields and
 * calling it first.
 */
public class Area implements Message2 {
   @Override
   public int getId() {
      return 784;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(Area.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      } else {
         writer.writeId(1, 784);
         // writeFields is called on this object, so a subclass override runs here.
         writeFields(writer,isRequest,messageClass);
      }
   }

   public void writeFields(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null) {
         // The equals result is ignored; this method writes nothing at all.
         messageClass.equals(Area.class);
      }
   }

   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws ParseException {
      // No field belongs to the base, so every field number is left to the caller.
      return false;
   }

   @Override
   public String toString() {
      var builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }

   @Override
   public void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("Area{");
      if (mode.isCollapsed()) {
         builder.append("..}");
      } else {
         builder.append("}");
      }
   }
}
