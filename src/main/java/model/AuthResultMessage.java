package model;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * Message 129, the server's answer to the session's authorization: whether it succeeded (field 2)
 * and, on success, the token the session authenticates with (field 3).
 */
public final class AuthResultMessage implements Message2 {
   public boolean success;

   public String token;

   @Override
   public final int getId() {
      return 129;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(AuthResultMessage.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(AuthResultMessage.class), " does not extends ", String.valueOf(messageClass)));
      }
      writer.writeId(1, 129);
      // false is the default on reading, so it is not written.
      if (success) {
         writer.writeBool(2, success);
      }
      if (token != null) {
         writer.writeString(3, token);
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {
      switch (fieldNumber) {
         case 2:
            success = reader.readBool();
            return true;
         case 3:
            token = reader.readString();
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
      builder.append("AuthResultMessage{");
      if (mode.isCollapsed()) {
         builder.append("..}");
         return;
      }
      // The token is a credential, so only whether one is present is printed.
      builder.append("success=").append(String.valueOf(success));
      builder.append(", token=").append(token == null ? "null" : "..");
      builder.append("}");
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
