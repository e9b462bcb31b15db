/*
 * Message with type id 2201 that carries an email address and an optional reCAPTCHA token as
 * strings, and converts them to and from the wire format. The email in field 2 is required:
 * writeTo throws MissingFieldException without it, and isInitialized is false. The token in field
 * 4 is sent only when set.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.util.TextUtil;
import java.io.IOException;

public final class EmailVerificationRequest implements Message2 {
   public String email;
   public String reCaptchaToken;

   @Override
   public void writeTo(MessageWriter w, boolean stackWalking, Class baseClass) throws IOException {
      // Only null or this class is accepted as the base class; any other class throws, and the
      // message names both classes.
      if (baseClass != null && !baseClass.equals(EmailVerificationRequest.class)) {
         throw new RuntimeException(TextUtil.concat(String.valueOf(EmailVerificationRequest.class), " does not extends ", String.valueOf(baseClass)));
      } else {
         // field 1 carries the message type id
         w.writeInt(1, 2201);
         // A base equal to this class is reset to null so that the field block below runs.
         if (baseClass != null && baseClass.equals(EmailVerificationRequest.class)) {
            baseClass = null;
         }

         if (baseClass == null) {
            String address = this.email;
            if (address != null) {
               w.writeString(2, address);
               String token = this.reCaptchaToken;
               // The token is checked only after email is present, and a null token simply omits
               // field 4.
               if (token != null) {
                  w.writeString(4, token);
               }
            } else {
               throw new MissingFieldException("EmailVerificationRequest", "email");
            }
         }
      }
   }

   @Override
   public boolean mergeField(MessageReader m, ExtensionRegistry r, int field) throws IOException {
      // Only field numbers 2 and 4 are read; a repeated one replaces the earlier string, and any
      // other number returns false.
      switch (field) {
         case 2:
            this.email = m.readString();
            return true;
         case 4:
            this.reCaptchaToken = m.readString();
            return true;
         default:
            return false;
      }
   }

   @Override
   public int getId() {
      return 2201;
   }

   @Override
   public boolean isInitialized() {
      return this.email != null;
   }

   @Override
   public String toString() {
      TextBuilder b = new TextBuilder();
      this.appendFields(b, ModeSource.MODE_PRIMARY);
      return b.toString();
   }

   @Override
   public void appendFields(TextBuilder b, ModeSource m) {
      b.write("EmailVerificationRequest{");
      // An enabled mode prints only EmailVerificationRequest{..} and reads no field.
      if (m.isEnabled()) {
         b.write("..}");
      } else {
         LocationFilter f = new LocationFilter(3, b, m);
         f.appendStringField(2, "email*", this.email);
         f.appendStringField(4, "reCaptchaToken", this.reCaptchaToken);
         b.write("}");
      }
   }
}
