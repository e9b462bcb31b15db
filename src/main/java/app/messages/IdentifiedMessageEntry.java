/*
 * Pairs a message with an identifier, serialized under type id 684 with the identifier as field 1
 * and an arbitrary nested message as field 2. Both fields are required: writeTo throws
 * MissingFieldException when either is null, and isInitialized reports false until both are set.
 * mergeFrom reads each nested message through the registry.
 */
package app.messages;

import app.text.LocationFilter;
import java.io.IOException;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class IdentifiedMessageEntry implements Message2 {

   public AuthPermit messageId;

   /**
    * Any Message2 implementation; it is written with null as the class argument even when typed is
    * true, unlike messageId.
    */
   public Message2 message;

   @Override
   public int getId() {
      return 684;
   }

   public IdentifiedMessageEntry() {
   }

   @Override
   public void writeTo(MessageWriter writer, boolean typed, Class asClass) throws IOException {
      // This type has no ancestor to defer to, so any asClass other than this class is an error.
      if(asClass != null && !asClass.equals(IdentifiedMessageEntry.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(IdentifiedMessageEntry.class), " does not extends ", String.valueOf(asClass)));
      } else {
         writer.writeInt(1, 684);
         if(asClass != null && asClass.equals(IdentifiedMessageEntry.class)) {
            asClass = null;
         }

         if(asClass == null) {
            // The type id has already been written when this check fails, so the writer may hold a
            // partial entry after the exception. The message field is checked only after messageId
            // has been written.
            if(this.messageId == null) {
               throw new MissingFieldException("IdentifiedMessageEntry", "messageId");
            } else {
               writer.writeMessage(1, typed, typed?AuthPermit.class:null, this.messageId);
               if(this.message == null) {
                  throw new MissingFieldException("IdentifiedMessageEntry", "message");
               } else {
                  writer.writeMessage(2, typed, null, this.message);
               }
            }
         }
      }
   }

   @Override
   public void appendTo(TextBuilder out, ModeSource mode) {
      out.append("IdentifiedMessageEntry{");
      if(mode.isEnabled()) {
         out.append("..}");
      } else {
         LocationFilter printer = new LocationFilter(3, out, mode);
         // The starred names mark the two fields that isInitialized and writeTo require.
         printer.appendMessageField(1, "messageId*", this.messageId);
         printer.appendMessageField(2, "message*", this.message);
         out.append("}");
      }
   }

   @Override
   public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int field) {
      switch(field) {
      case 1:
         this.messageId = (AuthPermit)reader.readMessage(registry);
         return true;
      case 2:
         this.message = reader.readMessage(registry);
         return true;
      default:
         return false;
      }
   }

   @Override
   public boolean isInitialized() {
      if(this.messageId == null) {
         return false;
      } else {
         return this.message != null;
      }
   }

   @Override
   public String toString() {
      TextBuilder out = new TextBuilder();
      this.appendTo(out, ModeSource.MODE_PRIMARY);
      return out.toString();
   }
}
