/*
 * UpdateProposalDispatchMessage carries a single required OrderProposal at field 2 under type id
 * 527, and it has no parent message. writeTo rejects any other target class with a
 * RuntimeException and then always writes the proposal, throwing MissingFieldException when it is
 * null. readField accepts only field 2, and isInitialized is true exactly when proposal is set.
 * appendFields prints the proposal under the label "proposal*".
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import java.io.IOException;

public final class UpdateProposalDispatchMessage implements Message2 {
   public OrderProposal proposal;


   @Override
   public final int getId() {
      return 527;
   }

   @Override
   public final void writeTo(MessageWriter out, boolean writeClassNames, Class clientClass) throws IOException {
      if(clientClass != null && !clientClass.equals(UpdateProposalDispatchMessage.class)) {
         // A non-null class other than this one stops the write before anything is sent. The
         // message names both classes.
         throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdateProposalDispatchMessage.class), " does not extends ", String.valueOf(clientClass)));
      } else {
         out.writeInt(1, 527);
         // In this branch clientClass is always null or this class, so it ends up null and the
         // proposal is always written.
         if(clientClass != null && clientClass.equals(UpdateProposalDispatchMessage.class)) {
            clientClass = null;
         }

         if(clientClass == null) {
            if(this.proposal == null) {
               // The type id 527 is already in out when this throws.
               throw new MissingFieldException("UpdateProposalDispatchMessage", "proposal");
            } else {
               out.writeMessage(2, writeClassNames, writeClassNames?OrderProposal.class:null, this.proposal);
            }
         }
      }
   }

   @Override
   public final void appendFields(TextBuilder builder, ModeSource mode) {
      builder.append("UpdateProposalDispatchMessage{");
      if(mode.isEnabled()) {
         builder.append("..}");
      } else {
         OrderProposal value = this.proposal;
         FeatureFlags f = mode.flagsFor(2);
         // The field prints unless its flags hide it. A null proposal prints only if the flags ask
         // for nulls.
         if(!f.isHidden() && (value != null || f.showsNull())) {
            builder.buffer.append("proposal*");
            builder.append("=");
            if(value == null) {
               builder.append("null");
            } else if(f.isCollapsed()) {
               builder.append("{..}");
            } else {
               // The nested proposal prints under the mode that field 2's flags give for 225.
               value.appendFields(builder, f.modeFor(225));
            }
         }

         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader in, ExtensionRegistry extensionRegistry, int fieldNumber) {
      if(fieldNumber != 2) {
         // Returning false reports the field as not handled, because there is no parent to hand it
         // to.
         return false;
      } else {
         // If field 2 occurs again, the later proposal replaces the earlier one.
         this.proposal = (OrderProposal)in.readMessage(extensionRegistry);
         return true;
      }
   }

   @Override
   public final boolean isInitialized() {
      // This matches the check in writeTo, so an initialized message never throws
      // MissingFieldException there.
      return this.proposal != null;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFields(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
