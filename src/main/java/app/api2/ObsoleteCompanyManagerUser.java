/*
 * User subclass with id 229 that adds one optional nested EntityId, companyManagerId, on wire
 * field 2. writeTo writes the id as field 1 and then writeFields, where the parent writes first.
 * readField takes field 2 and hands other numbers to the parent. appendFields prints the extra
 * field by hand, using per-field flags from the mode.
 */
package app.api2;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.messages.User;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import java.io.IOException;
import app.io.MessageWriter;
import app.format.TextBuilder;

public final class ObsoleteCompanyManagerUser extends User {
   public EntityId companyManagerId;

   @Override
   public final void writeFields(MessageWriter writer, boolean typed, Class type) throws IOException {
      // ownType is null only when type is null or exactly this class. Only then is field 2
      // written; any other class is left to the parent.
      Class ownType = type;
      if (type != null) {
         ownType = type;
         if (type.equals(ObsoleteCompanyManagerUser.class)) {
            ownType = null;
         }
      }

      super.writeFields(writer, typed, ownType);
      if (ownType == null && this.companyManagerId != null) {
         byte fieldNumber = 2;
         if (!typed) {
            type = null;
         } else {
            type = EntityId.class;
         }

         // When typed, EntityId.class is passed as the nested message's class; untyped writes pass
         // null.
         writer.writeMessage(fieldNumber, typed, type, this.companyManagerId);
      }

   }

   @Override
   public final int getId() {
      return 229;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
      // A type other than this class hands the write to User, skipping id 229 and field 2.
      if (type != null && !type.equals(ObsoleteCompanyManagerUser.class)) {
         super.writeTo(writer, typed, type);
      } else {
         writer.writeInt32(1, 229);
         this.writeFields(writer, typed, type);
      }

   }

   @Override
   public final void appendFields(TextBuilder builder, ModeSource mode) {
      builder.append("ObsoleteCompanyManagerUser{");
      if (mode.isEnabled()) {
         builder.append("..}");
      } else {
         super.appendFields(builder, mode);
         builder.append(", ");
         EntityId managerId = this.companyManagerId;
         // The flags for field 2 decide how it prints. Hidden skips it, null is printed only when
         // showsNull is set, collapsed prints {..}, and otherwise the nested id prints itself in
         // the mode from modeFor.
         FeatureFlags flags = mode.flagsFor(2);
         if (!flags.isHidden() && (managerId != null || flags.showsNull())) {
            String fieldName = "companyManagerId";
            builder.buffer.append(fieldName);
            builder.append("=");
            if (managerId == null) {
               builder.append("null");
            } else if (flags.isCollapsed()) {
               builder.append("{..}");
            } else {
               managerId.appendFields(builder, flags.modeFor(5));
            }
         }

         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {
      if (fieldNumber != 2) {
         return super.readField(reader, registry, fieldNumber);
      } else {
         // A second field 2 replaces the earlier id instead of merging.
         EntityId managerId = (EntityId)reader.readMessage(registry);
         this.companyManagerId = managerId;
         return true;
      }
   }

   @Override
   public final boolean isInitialized() {
      // Always true, since companyManagerId is optional and no parent check is made here.
      return true;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFields(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
