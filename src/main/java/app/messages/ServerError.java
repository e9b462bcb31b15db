/*
 * Carries a server error text under id 128, in field 2. The text is optional: writeTo writes just
 * the id when it is null, mergeFrom accepts only field 2, and isInitialized is always true.
 */
package app.messages;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

public final class ServerError implements Message2 {
   public String text;

   @Override
   public final int getId() {
      return 128;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(ServerError.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(ServerError.class), " does not extends ", String.valueOf(messageClass)));
      } else {
         writer.writeId(1, 128);
         // s is always null here because other classes were rejected above, so the text check
         // always runs.
         var s = messageClass == null || messageClass.equals(ServerError.class) ? null : messageClass;
         if (s == null) {
            var text = this.text;
            if (text != null) {
               writer.writeString(2, text);
            }

         }
      }
   }

   @Override
   public final String toString() {
      var builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("ServerError{");
      // Collapsed mode hides the text and prints only "ServerError{..}".
      if (mode.isCollapsed()) {
         builder.append("..}");
      } else {
         var fieldPrinter = new LocationFilter(3, builder, mode);
         fieldPrinter.appendString(2, "text", text);
         builder.append("}");
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {

      // Any other field number returns false and leaves text unchanged; a second field 2 replaces
      // the first.
      if (fieldNumber == 2) {
         text = reader.readString();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      // Nothing is required, so even an empty error counts as complete.
      return true;
   }
}
