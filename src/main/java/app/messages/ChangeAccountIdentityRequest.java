/*
 * Carries a request, with id 174, to change an account's identity, given as a ContactType and a
 * value, with an optional otp and password. writeTo writes the id and then writeFields, which
 * throws MissingFieldException if identityType or identity is null and writes otp and password
 * only when set. mergeFrom is called once per incoming field number, fills the matching public
 * field and returns false for numbers it does not know. isInitialized checks the same two required
 * fields that writing enforces.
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
import app.wire.MissingFieldException;
import java.io.IOException;

public class ChangeAccountIdentityRequest implements Message2 {
   public ContactType identityType;
   public String identity;
   public String otp;
   public String password;

   public ChangeAccountIdentityRequest() {
   }

   /**
    * Sets only the two required fields, so an instance built this way is already writable; otp and
    * password stay null and are omitted on write.
    */
   public ChangeAccountIdentityRequest(String identity, ContactType identityType) {

      this.identityType = identityType;
      this.identity = identity;
   }

   public void writeFields(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      // For any class other than this one or null, s stays non-null and the method writes nothing.
      var s = messageClass == null || messageClass.equals(ChangeAccountIdentityRequest.class) ? null : messageClass;
      if (s == null) {
         var identityType = this.identityType;
         if (identityType == null) {
            throw new MissingFieldException("ChangeAccountIdentityRequest", "identityType");
         } else {
            // Because the writes are nested, a null identity throws only after field 2 has already
            // been sent to the writer.
            writer.writeInt(2, identityType.code);
            var identity = this.identity;
            if (identity == null) {
               throw new MissingFieldException("ChangeAccountIdentityRequest", "identity");
            } else {
               writer.writeString(3, identity);
               var otp = this.otp;
               if (otp != null) {
                  writer.writeString(4, otp);
               }

               var password = this.password;
               if (password != null) {
                  writer.writeString(5, password);
               }

            }
         }
      }
   }

   @Override
   public int getId() {
      return 174;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(ChangeAccountIdentityRequest.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      } else {

         writer.writeId(1, 174);
         writeFields(writer, isRequest, messageClass);
      }
   }

   @Override
   public String toString() {
      var builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }

   @Override
   public void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("ChangeAccountIdentityRequest{");
      if (mode.isCollapsed()) {
         builder.append("..}");
      } else {
         // Names ending in * mark the fields that writeFields requires.
         var fieldPrinter = new LocationFilter(3, builder, mode);
         fieldPrinter.appendValue("identityType*", 2, identityType);
         fieldPrinter.appendString(3, "identity*", identity);
         fieldPrinter.appendString(4, "otp", otp);
         fieldPrinter.appendString(5, "password", password);
         builder.append("}");
      }
   }

   @Override
   public boolean isInitialized() {
      if (identityType != null && identity != null ) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {

      switch (fieldNumber) {
         case 2:
            // Codes other than 1 and 2 set identityType to null rather than failing, so a message
            // carrying, say, code 3 parses but then fails isInitialized and makes writeFields
            // throw.
            var type = reader.readInt();
            ContactType parsedType;
            switch (type) {
               case 1:
                  parsedType = ContactType.PHONE;
                  break;
               case 2:
                  parsedType = ContactType.EMAIL;
                  break;
               default:
                  parsedType = null;
            }
            identityType = parsedType;
            break;
         case 3:
            identity = reader.readString();
            break;
         case 4:
            otp = reader.readString();
            break;
         case 5:
            password = reader.readString();
            break;
         default:
            // Unknown field numbers report false and change nothing; every known number returns
            // true.
            return false;
      }
      return true;
   }
}
