/*
 * A User subtype with type id 230 that adds a company manager entity id in field 2 to the fields
 * User writes and reads. writeTo either writes the whole message as this type or, for another base
 * class, hands off to User.writeTo. writeFields writes this class's field after the User fields,
 * and readField claims field 2 before deferring to User.
 */
package app.api2;

import app.wire.MessageReader;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.EntityId;
import app.messages.User;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import java.io.IOException;

public final class CompanyManagerUser extends User {
   public EntityId companyManagerId;

   @Override
   public void writeFields(MessageWriter w, boolean stackWalking, Class baseClass) throws IOException {
      // Treating this class as the base like null writes both layers: writeTo with
      // CompanyManagerUser.class writes id 230, passes null on to User.writeFields, then writes
      // companyManagerId.
      if (baseClass != null && baseClass.equals(CompanyManagerUser.class)) {
         baseClass = null;
      }

      super.writeFields(w, stackWalking, baseClass);
      if (baseClass == null) {
         EntityId id = this.companyManagerId;
         if (id != null) {
            w.writeMessage(2, stackWalking, stackWalking ? EntityId.class : null, id);
         }
      }

   }

   @Override
   public void writeTo(MessageWriter w, boolean stackWalking, Class baseClass) throws IOException {
      if (baseClass != null && !baseClass.equals(CompanyManagerUser.class)) {
         // For any other base class the message is written through User, and this class writes
         // neither type id 230 nor companyManagerId.
         super.writeTo(w, stackWalking, baseClass);
      } else {
         // field 1 carries the message type id
         w.writeInt(1, 230);
         this.writeFields(w, stackWalking, baseClass);
      }

   }

   @Override
   public boolean readField(MessageReader m, ExtensionRegistry r, int field) throws IOException {
      if (field == 2) {
         this.companyManagerId = (EntityId)m.readMessage(r);
         return true;
      } else {
         // Fields other than 2 go to User.readField.
         return super.readField(m, r, field);
      }
   }

   @Override
   public int getId() {
      return 230;
   }

   @Override
   public boolean isInitialized() {
      // Returns true without consulting User or companyManagerId.
      return true;
   }

   @Override
   public String toString() {
      TextBuilder b = new TextBuilder();
      this.appendFields(b, ModeSource.MODE_PRIMARY);
      return b.toString();
   }

   @Override
   public void appendFields(TextBuilder b, ModeSource m) {
      b.write("CompanyManagerUser{");
      if (m.isEnabled()) {
         b.write("..}");
      } else {
         super.appendFields(b, m);
         b.write(", ");
         EntityId mes = this.companyManagerId;
         FeatureFlags mf = m.flagsFor(2);
         // a missing id is printed only when the flags ask for null values
         if (!mf.isHidden() && (mes != null || mf.showsNull())) {
            b.buffer.append("companyManagerId");
            b.write("=");
            if (mes == null) {
               b.write("null");
            } else if (mf.isCollapsed()) {
               b.write("{..}");
            } else {
               mes.appendFields(b, mf.modeFor(5));
            }
         }

         b.write("}");
      }
   }
}
