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
 * Message 2011 (id chosen here; no caller gives it), the sign-in request: the credentials (the
 * method joined with its value, field 2, required).
 */
public final class AuthRequest implements Message2 {
   public String credentials;

   @Override
   public final int getId() {
      return 2011;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(AuthRequest.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      }
      writer.writeId(1, 2011);
      writeFields(writer, isRequest, messageClass);
   }

   @Override
   public final void writeFields(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (credentials == null) {
         throw new MissingFieldException("AuthRequest", "credentials");
      }
      writer.writeString(2, credentials);
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws ParseException {
      switch (fieldNumber) {
         case 2:
            credentials = reader.readString();
            return true;
         default:
            return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return credentials != null;
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("AuthRequest{");
      if (mode.isCollapsed()) {
         builder.append("..}");
         return;
      }
      // The credentials are not printed: they hold the user's sign-in value.
      builder.append("credentials=").append(credentials == null ? "null" : "***");
      builder.append("}");
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
