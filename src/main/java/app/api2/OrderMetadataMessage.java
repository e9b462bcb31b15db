/*
 * Attaches a list of metadata entries to an order. writeTo requires the order id and throws
 * MissingFieldException when it is null, then writes each entry as a separate tag-2 occurrence.
 * readField restores the id and appends entries to a list created on first arrival. isInitialized
 * checks the same single requirement that writeTo enforces.
 */
package app.api2;

import app.format.TextBuilder;
import app.messages.EntityId;
import app.messages.MetadataEntry;
import app.text.LocationFilter;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class OrderMetadataMessage implements Message2 {
   public EntityId orderId;
   /**
    * Raw list whose elements writeTo casts to MetadataEntry. Any other element type throws
    * ClassCastException partway through the write.
    */
   public ArrayList data;

   @Override
   public final int getId() {
      return 293;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean addClassInfo, Class truncate) throws IOException {
      if(truncate == null || truncate.equals(OrderMetadataMessage.class)) {
         truncate = null;
      } else if(!OrderMetadataMessage.class.equals(truncate)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(OrderMetadataMessage.class), " does not extends ", String.valueOf(truncate)));
      }

      // tag 1 carries the message type id
      writer.writeInt(1, this.getId());
      if(truncate == null) {
         // Checked after the type id has already been written, so a null orderId throws with part
         // of the message already in the writer.
         if(this.orderId == null) {
            throw new MissingFieldException("OrderMetadataMessage", "orderId");
         }

         writer.writeMessage(1, addClassInfo, addClassInfo?EntityId.class:null, this.orderId);
         // An empty list writes no entries and reads back as null, since readField creates the
         // list only when a tag-2 occurrence arrives.
         if(this.data != null) {
            Iterator iterator = this.data.iterator();

            while(iterator.hasNext()) {
               MetadataEntry entry = (MetadataEntry)iterator.next();
               writer.writeMessage(2, addClassInfo, addClassInfo?MetadataEntry.class:null, entry);
            }
         }
      }

   }

   @Override
   public final void print(final TextBuilder builder, final ModeSource src) {
      builder.append("OrderMetadataMessage{");
      if(src.isExhausted()) {
         builder.append("..}");
      } else {
         LocationFilter locationFilter = new LocationFilter(3, builder, src);
         // The asterisk marks the field that writeTo requires.
         locationFilter.printMessage(1, "orderId*", this.orderId);
         locationFilter.printList(2, "data", this.data);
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
         if(this.data == null) {
            this.data = new ArrayList();
         }

         this.data.add((MetadataEntry)reader.readMessage(registry));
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
