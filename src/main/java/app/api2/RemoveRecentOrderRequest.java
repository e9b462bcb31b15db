/*
 * Carries a single required order id under tag 2. writeTo rejects a null id with
 * MissingFieldException, readField restores the id, and isInitialized reports the same
 * requirement. print renders the one field by hand, using the per-field FeatureFlags instead of a
 * LocationFilter.
 */
package app.api2;

import app.format.TextBuilder;
import app.messages.EntityId;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.io.MessageWriter;
import java.io.IOException;

public final class RemoveRecentOrderRequest implements Message2 {
   public EntityId orderId;

   @Override
   public final int getId() {
      return 285;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean addClassInfo, Class truncate) throws IOException {
      if(truncate == null || truncate.equals(RemoveRecentOrderRequest.class)) {
         truncate = null;
      } else if(!RemoveRecentOrderRequest.class.equals(truncate)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(RemoveRecentOrderRequest.class), " does not extends ", String.valueOf(truncate)));
      }

      // tag 1 carries the message type id
      writer.writeInt(1, this.getId());
      if(truncate == null) {
         // Checked after the type id has been written, so a null id throws with the writer already
         // holding that tag.
         if(this.orderId == null) {
            throw new MissingFieldException("RemoveRecentOrderRequest", "orderId");
         }

         writer.writeMessage(2, addClassInfo, addClassInfo?EntityId.class:null, this.orderId);
      }

   }

   @Override
   public final void print(final TextBuilder builder, final ModeSource src) {
      builder.append("RemoveRecentOrderRequest{");
      if(src.isExhausted()) {
         builder.append("..}");
      } else {
         // The flags for tag 2 decide how the field is shown. A hidden field prints nothing, and a
         // null id prints only when showsNull allows it. A collapsed field prints {..}, and
         // otherwise the id prints itself under flags.modeFor(5).
         EntityId messageId = this.orderId;
         FeatureFlags flags = src.forField(2);
         if(!flags.isHidden()) {
            // Example: with orderId null and showsNull false, the whole output is
            // RemoveRecentOrderRequest{}.
            if(messageId != null || flags.showsNull()) {
               builder.buffer.append("orderId*");
               builder.append("=");
               if(messageId == null) {
                  builder.append("null");
               } else if(flags.isCollapsed()) {
                  builder.append("{..}");
               } else {
                  messageId.print(builder, flags.modeFor(5));
               }
            }
         }

         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry registry, int tag) {
      switch(tag) {
      case 2:
         this.orderId = (EntityId)reader.readMessage(registry);
         return true;
      default:
         return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return this.orderId != null;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.print(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
