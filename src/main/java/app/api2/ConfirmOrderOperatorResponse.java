/*
 * Carries the outcome of an operator's order confirmation: a required success flag, an optional
 * order id and an optional error code. writeTo emits the type id, then the flag, then whichever
 * optional fields are non-null. readField restores each field by tag. isInitialized checks only
 * the flag, matching the single MissingFieldException in writeTo.
 */
package app.api2;

import app.format.TextBuilder;
import app.messages.EntityId;
import app.text.LocationFilter;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.io.MessageWriter;
import java.io.IOException;

public final class ConfirmOrderOperatorResponse implements Message2 {
   /**
    * Boxed so that null means not set. writeTo refuses to serialise while it is null and unboxes
    * it otherwise.
    */
   public Boolean success;
   public EntityId orderId;
   public OrderOperatorError error;

   @Override
   public final int getId() {
      return 1674;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean addClassInfo, Class truncate) throws IOException {
      // Any truncate other than null or this class throws. With this class it is reset to null, so
      // the field block below always runs once the check passes.
      if(truncate == null || truncate.equals(ConfirmOrderOperatorResponse.class)) {
         truncate = null;
      } else if(!ConfirmOrderOperatorResponse.class.equals(truncate)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(ConfirmOrderOperatorResponse.class), " does not extends ", String.valueOf(truncate)));
      }

      // tag 1 carries the message type id
      writer.writeInt(1, this.getId());
      if(truncate == null) {
         if(this.success == null) {
            throw new MissingFieldException("ConfirmOrderOperatorResponse", "success");
         }

         writer.writeBool(1, this.success);
         if(this.orderId != null) {
            writer.writeMessage(2, addClassInfo, addClassInfo?EntityId.class:null, this.orderId);
         }

         if(this.error != null) {
            // Only the enum's numeric code goes on the wire, and readField turns it back through
            // OrderOperatorError.fromCode.
            writer.writeEnum(3, this.error.code);
         }
      }

   }

   @Override
   public final void print(final TextBuilder builder, final ModeSource src) {
      builder.append("ConfirmOrderOperatorResponse{");
      if(src.isExhausted()) {
         builder.append("..}");
      } else {
         LocationFilter locationFilter = new LocationFilter(3, builder, src);
         // The asterisk marks the one field that writeTo requires.
         locationFilter.printValue("success*", 1, this.success);
         locationFilter.printMessage(2, "orderId", this.orderId);
         locationFilter.printValue("error", 3, this.error);
         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry registry, int tag) throws ParseException {
      switch(tag) {
      case 1:
         this.success = reader.readBool();
         return true;
      case 2:
         this.orderId = (EntityId)reader.readMessage(registry);
         return true;
      case 3:
         this.error = OrderOperatorError.fromCode(reader.readEnum());
         return true;
      default:
         return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return this.success != null;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.print(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
