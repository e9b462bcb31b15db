package app.messages;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * Message 135 with no fields: only the id is written.
 */
public final class SessionReadyMessage implements Message2 {

   @Override
   public final int getId() {
      return 135;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(SessionReadyMessage.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(SessionReadyMessage.class), " does not extends ", String.valueOf(messageClass)));
      } else {
         writer.writeId(1, 135);
         if (messageClass != null) {
            // The result is ignored, so this line has no effect.
            messageClass.equals(SessionReadyMessage.class);
         }
      }
   }

   @Override
   public final String toString() {
      // The output is built directly here, without going through appendTo.
      return new StringBuilder().append("SessionReadyMessage{").append("}").substring(0);
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("SessionReadyMessage{");
      if (mode.isCollapsed()) {
         builder.append("..}");
      } else {
         builder.append("}");
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) {
      // There are no fields, so every field number is reported as not handled.
      return false;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }
}
