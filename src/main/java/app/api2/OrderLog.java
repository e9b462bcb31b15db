/*
 * Records an order's lifecycle: creation, preparation and closing timestamps, plus lists of events
 * and payments. writeTo emits the type id and then each non-default field in ascending tag order,
 * writing each list element as a separate occurrence of the list's tag. readField reverses this by
 * tag and appends to lists created on first use. No method here writes, reads or prints status or
 * note. Nothing is required, so isInitialized is always true.
 */
package app.api2;

import app.format.TextBuilder;
import app.messages.Payment;
import app.text.LocationFilter;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class OrderLog implements Message2 {
   /**
    * createdAt, closedAt and preparedAt use 0 as unset. writeTo skips a zero, so an unset
    * timestamp and a real value of 0 both read back as 0.
    */
   public long createdAt;
   public long closedAt;
   /**
    * Raw lists: events must hold OrderEvent2 and payments must hold Payment. writeTo casts each
    * element, and a mismatch throws ClassCastException partway through the write.
    */
   public ArrayList events;
   public ArrayList payments;
   public long preparedAt;
   /** The status this log entry records and its note, as the session controller reads them (not on the wire here). */
   public OrderStatus status;
   public String note;

   @Override
   public final int getId() {
      return 216;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean addClassInfo, Class truncate) throws IOException {
      if(truncate == null || truncate.equals(OrderLog.class)) {
         truncate = null;
      } else if(!OrderLog.class.equals(truncate)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(OrderLog.class), " does not extends ", String.valueOf(truncate)));
      }

      // tag 1 carries the message type id
      writer.writeInt(1, this.getId());
      if(truncate == null) {
         if(this.createdAt != 0L) {
            writer.writeLong(2, this.createdAt);
         }

         // The only field tags are 2, 7, 11, 12 and 14. Tags in between return false in readField.
         if(this.closedAt != 0L) {
            writer.writeLong(7, this.closedAt);
         }

         // A null or empty list writes nothing. On read, such a list stays null because it is only
         // created when its tag appears.
         if(this.events != null) {
            Iterator iterator = this.events.iterator();

            while(iterator.hasNext()) {
               OrderEvent2 event = (OrderEvent2)iterator.next();
               writer.writeMessage(11, addClassInfo, addClassInfo?OrderEvent2.class:null, event);
            }
         }

         if(this.payments != null) {
            Iterator iterator = this.payments.iterator();

            while(iterator.hasNext()) {
               Payment payment = (Payment)iterator.next();
               writer.writeMessage(12, addClassInfo, addClassInfo?Payment.class:null, payment);
            }
         }

         if(this.preparedAt != 0L) {
            writer.writeLong(14, this.preparedAt);
         }
      }

   }

   @Override
   public final void print(final TextBuilder builder, final ModeSource src) {
      builder.append("OrderLog{");
      if(src.isExhausted()) {
         builder.append("..}");
      } else {
         LocationFilter locationFilter = new LocationFilter(3, builder, src);
         locationFilter.printValue("createdAt", 2, this.createdAt);
         locationFilter.printValue("closedAt", 7, this.closedAt);
         locationFilter.printList(11, "events", this.events);
         locationFilter.printList(12, "payments", this.payments);
         locationFilter.printValue("preparedAt", 14, this.preparedAt);
         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry registry, int tag) throws ParseException {
      switch(tag) {
      case 2:
         this.createdAt = reader.readLong();
         return true;
      case 7:
         this.closedAt = reader.readLong();
         return true;
      case 11:
         // The first tag-11 occurrence creates the list. For example, events arriving as A then B
         // read back as [A, B].
         if(this.events == null) {
            this.events = new ArrayList();
         }

         this.events.add((OrderEvent2)reader.readMessage(registry));
         return true;
      case 12:
         if(this.payments == null) {
            this.payments = new ArrayList();
         }

         this.payments.add((Payment)reader.readMessage(registry));
         return true;
      case 14:
         this.preparedAt = reader.readLong();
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
