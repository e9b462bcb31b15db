package app.messages;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

/**
 * Message 173: checks the code sent to a contact (a phone number or an e-mail address). All three
 * fields are required. (No caller gives its id or field numbers; they follow
 * ChangeAccountIdentityRequest, 174.)
 */
public class VerifyCodeRequest implements Message2 {
   public ContactType contactType;
   public String identity;
   public String code;

   public VerifyCodeRequest() {
   }

   public void writeFields(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(VerifyCodeRequest.class)) {
         return;
      }
      if (contactType == null) {
         throw new MissingFieldException("VerifyCodeRequest", "contactType");
      }
      writer.writeInt(2, contactType.code);
      if (identity == null) {
         throw new MissingFieldException("VerifyCodeRequest", "identity");
      }
      writer.writeString(3, identity);
      if (code == null) {
         throw new MissingFieldException("VerifyCodeRequest", "code");
      }
      writer.writeString(4, code);
   }

   @Override
   public int getId() {
      return 173;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(VerifyCodeRequest.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      }
      writer.writeId(1, 173);
      writeFields(writer, isRequest, messageClass);
   }

   @Override
   public String toString() {
      var builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }

   @Override
   public void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("VerifyCodeRequest{");
      if (mode.isCollapsed()) {
         builder.append("..}");
      } else {
         var fieldPrinter = new LocationFilter(3, builder, mode);
         fieldPrinter.appendValue("contactType*", 2, contactType);
         fieldPrinter.appendString(3, "identity*", identity);
         fieldPrinter.appendString(4, "code*", code);
         builder.append("}");
      }
   }

   @Override
   public boolean isInitialized() {
      return contactType != null && identity != null && code != null;
   }

   @Override
   public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {
      switch (fieldNumber) {
         case 2:
            switch (reader.readInt()) {
               case 1:
                  contactType = ContactType.PHONE;
                  break;
               case 2:
                  contactType = ContactType.EMAIL;
                  break;
               default:
                  // An unknown type leaves the message uninitialized.
                  contactType = null;
            }
            break;
         case 3:
            identity = reader.readString();
            break;
         case 4:
            code = reader.readString();
            break;
         default:
            return false;
      }
      return true;
   }
}
