/*
 * Carries a single required phone string as a message. writeTo emits the id and then the phone as
 * tag 2, throwing MissingFieldException when it is null, and readField accepts only tag 2.
 */
package app.api2;

import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.io.MessageWriter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import java.io.IOException;
import app.format.TextBuilder;

public final class PickedCallMessage implements Message2 {
   public String phone;

   @Override
   public int getId() {
      return 529;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean fetchClass, Class messageClass) throws IOException {
      // Any target class other than this one is rejected with a RuntimeException.
      if(messageClass != null && !messageClass.equals(PickedCallMessage.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(PickedCallMessage.class), " does not extends ", String.valueOf(messageClass)));
      } else {
         // The id is written before the phone check, so a missing phone throws after the id has
         // gone out.
         writer.writeInt(1, 529);
         messageClass = messageClass != null && messageClass.equals(PickedCallMessage.class)?null:messageClass;
         if (messageClass == null) {
            if (this.phone != null) {
               writer.writeString(2, this.phone);
               return;
            }
            throw new MissingFieldException("PickedCallMessage", "phone");
         }
      }
   }

   @Override
   public boolean isInitialized() {
      return this.phone != null;
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int i) throws IOException {
      // Other tags return false so the caller can deal with them; a repeated tag 2 keeps the last
      // phone read.
      if (i != 2) {
         return false;
      }
		this.phone=reader.readString();
      return true;
   }

   @Override
   public String toString() {
      TextBuilder s = new TextBuilder();
      appendFields(s, ModeSource.MODE_PRIMARY);
      return s.toString();
   }

   @Override
   public void appendFields(TextBuilder s, ModeSource mode) {
      s.append("PickedCallMessage{");
      if(mode.isEnabled()) {
         s.append("..}");
      } else {
         // The asterisk marks phone as required, matching isInitialized.
         new LocationFilter(3, s, mode).appendStringField(2, "phone*", phone);
         s.append("}");
      }
   }
}
