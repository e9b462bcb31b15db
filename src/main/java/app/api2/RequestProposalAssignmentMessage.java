/*
 * Carries three optional entity ids: an order, a proposal and a requesting dispatcher. writeTo
 * emits the type id, then each non-null id under its own tag, 1 to 3 in field order. readField
 * restores each id by tag, and since none is required, isInitialized is always true.
 */
package app.api2;

import app.format.TextBuilder;
import app.messages.EntityId;
import app.text.LocationFilter;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.io.MessageWriter;
import java.io.IOException;

public final class RequestProposalAssignmentMessage implements Message2 {
   /**
    * All three ids have the same EntityId type, so only the tag tells them apart. Swapping tags in
    * writeTo or readField would silently mix them up.
    */
   public EntityId orderId;
   public EntityId proposalId;
   public EntityId requesterDispatcherId;

   @Override
   public final int getId() {
      return 523;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean addClassInfo, Class truncate) throws IOException {
      // Any truncate other than null or this class throws, and passing this class behaves like
      // null.
      if(truncate == null || truncate.equals(RequestProposalAssignmentMessage.class)) {
         truncate = null;
      } else if(!RequestProposalAssignmentMessage.class.equals(truncate)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(RequestProposalAssignmentMessage.class), " does not extends ", String.valueOf(truncate)));
      }

      // tag 1 carries the message type id
      writer.writeInt(1, this.getId());
      // A null id is simply left off, so a message with all three ids null writes only the type
      // id.
      if(truncate == null) {
         if(this.orderId != null) {
            writer.writeMessage(1, addClassInfo, addClassInfo?EntityId.class:null, this.orderId);
         }

         if(this.proposalId != null) {
            writer.writeMessage(2, addClassInfo, addClassInfo?EntityId.class:null, this.proposalId);
         }

         if(this.requesterDispatcherId != null) {
            writer.writeMessage(3, addClassInfo, addClassInfo?EntityId.class:null, this.requesterDispatcherId);
         }
      }

   }

   @Override
   public final void print(final TextBuilder builder, final ModeSource src) {
      builder.append("RequestProposalAssignmentMessage{");
      if(src.isExhausted()) {
         builder.append("..}");
      } else {
         LocationFilter locationFilter = new LocationFilter(3, builder, src);
         // No asterisks appear here, since none of the ids is required.
         locationFilter.printMessage(1, "orderId", this.orderId);
         locationFilter.printMessage(2, "proposalId", this.proposalId);
         locationFilter.printMessage(3, "requesterDispatcherId", this.requesterDispatcherId);
         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry registry, int tag) {
      switch(tag) {
      case 1:
         this.orderId = (EntityId)reader.readMessage(registry);
         return true;
      case 2:
         this.proposalId = (EntityId)reader.readMessage(registry);
         return true;
      case 3:
         this.requesterDispatcherId = (EntityId)reader.readMessage(registry);
         return true;
      default:
         return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.print(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
