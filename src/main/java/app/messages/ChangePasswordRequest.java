/*
 * Carries a password change request, with id 175, holding the current and new password as optional
 * strings in fields 2 and 3. writeTo rejects any class but its own, writes the id, then writes
 * each password only when it is non-null. Nothing is required, so isInitialized is always true and
 * an empty request writes just the id. mergeFrom fills the two fields by number and returns false
 * for others.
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

public final class ChangePasswordRequest implements Message2 {
   public String password;
   public String newPassword;

   @Override
   public final int getId() {
      return 175;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(ChangePasswordRequest.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(ChangePasswordRequest.class), " does not extends ", String.valueOf(messageClass)));
      } else {
         writer.writeId(1, 175);
         // The outer check has already rejected other classes, so s is always null here and the
         // fields are always written.
         var s = messageClass == null || messageClass.equals(ChangePasswordRequest.class) ? null : messageClass;
         if (s == null) {
            var password = this.password;
            if (password != null) {
               writer.writeString(2, password);
            }

            var newPassword = this.newPassword;
            if (newPassword != null) {
               writer.writeString(3, newPassword);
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
      builder.append("ChangeAccountPasswordRequest{");
      if (mode.isCollapsed()) {
         builder.append("..}");
      } else {
         var fieldPrinter = new LocationFilter(3, builder, mode);
         fieldPrinter.appendString(2, "password", password);
         fieldPrinter.appendString(3, "newPassword", newPassword);
         builder.append("}");
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {

      switch (fieldNumber) {
         case 2:
            // A repeated field 2 overwrites the earlier value rather than failing.
            password = reader.readString();
            break;
         case 3:
            newPassword = reader.readString();
            break;
         default:
            return false;
      }

      return true;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }
}
