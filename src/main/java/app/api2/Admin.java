/*
 * Admin is a User message with one optional EntityId, adminId, at field number 1. writeTo writes
 * type id 242 and then writeFields, which writes the parent's fields before adminId. readField
 * fills adminId from field 1 and hands every other number to User. appendFields and toString build
 * the text form, which puts the parent's fields before adminId.
 */
package app.api2;

import app.wire.MessageReader;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.EntityId;
import app.messages.User;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import java.io.IOException;

public final class Admin extends User {
   public EntityId adminId;


   @Override
   public final int getId() {
      return 242;
   }

   @Override
   public final void writeFields(MessageWriter out, boolean writeClassNames, Class clientClass) throws IOException {
      // A clientClass of Admin is cleared to null, so the parent writes everything and adminId
      // follows. Any other non-null class is passed on as it is, and adminId is then left off.
      if(clientClass != null && clientClass.equals(Admin.class)) {
         clientClass = null;
      }

      super.writeFields(out, writeClassNames, clientClass);
      if(clientClass == null) {
         if(this.adminId != null) {
            // adminId is skipped when it is null. The class argument is sent only when
            // writeClassNames is set.
            out.writeMessage(1, writeClassNames, writeClassNames?EntityId.class:null, this.adminId);
         }

      }
   }

   @Override
   public final void writeTo(MessageWriter out, boolean writeClassNames, Class clientClass) throws IOException {
      // A non-null class other than Admin hands the whole write to User, so neither id 242 nor
      // adminId comes from this class.
      if(clientClass != null && !clientClass.equals(Admin.class)) {
         super.writeTo(out, writeClassNames, clientClass);
      } else {
         out.writeInt(1, 242);
         this.writeFields(out, writeClassNames, clientClass);
      }
   }

   @Override
   public final void appendFields(TextBuilder builder, ModeSource mode) {
      builder.append("Admin{");
      // When the mode is enabled, the whole body shrinks to "Admin{..}" and the parent is not
      // printed.
      if(mode.isEnabled()) {
         builder.append("..}");
      } else {
         super.appendFields(builder, mode);
         builder.append(", ");
         EntityId f = this.adminId;
         FeatureFlags f1 = mode.flagsFor(1);
         // The field prints unless its flags hide it. A null value prints only if the flags ask
         // for nulls; otherwise nothing follows the ", " separator.
         if(!f1.isHidden() && (f != null || f1.showsNull())) {
            builder.buffer.append("adminId");
            builder.append("=");
            if(f == null) {
               builder.append("null");
            } else if(f1.isCollapsed()) {
               builder.append("{..}");
            } else {
               // The nested EntityId prints under the mode that field 1's flags give for 5.
               f.appendFields(builder, f1.modeFor(5));
            }
         }

         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader in, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
      switch(fieldNumber) {
      case 1:
         // If field 1 occurs again, the later value replaces the earlier one.
         this.adminId = (EntityId)in.readMessage(extensionRegistry);
         return true;
      default:
         return super.readField(in, extensionRegistry, fieldNumber);
      }
   }

   @Override
   public final boolean isInitialized() {
      // This returns true without checking adminId or the parent.
      return true;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFields(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
