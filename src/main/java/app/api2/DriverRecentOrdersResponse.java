/*
 * Carries a repeated list of RecentOrder messages under field 2. writeTo rejects any requested
 * class other than this one, writes the message id, then writes each order. readField appends each
 * field 2 message to the list, which is created on the first read, and returns false for every
 * other number. The message has no required fields, so isInitialized is always true.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.text.LocationFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class DriverRecentOrdersResponse implements Message2 {

   //fields

   public /* repeated */ ArrayList orders;

   //methods

   @Override
   public int getId() {
      return 284;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean withType, Class generatedClass) throws IOException {
      if(generatedClass != null && !generatedClass.equals(DriverRecentOrdersResponse.class)) {
         // With no parent message to fall back to, any other non-null class raises a
         // RuntimeException naming both classes.
         throw new RuntimeException(TextFormatter.concat(String.valueOf(DriverRecentOrdersResponse.class), " does not extends ", String.valueOf(generatedClass)));
      } else {
         writer.writeId(1, 284);
         Class targetClass = generatedClass;
         // Here generatedClass is either null or this class, so targetClass always ends up null
         // and the orders are written.
         if(generatedClass != null && generatedClass.equals(DriverRecentOrdersResponse.class)) {
            targetClass = null;
         }

         if(targetClass == null) {
            ArrayList orderList = this.orders;
            // A null or empty list writes only the id.
            if(orderList != null) {
               Iterator iterator = orderList.iterator();

               while(iterator.hasNext()) {
                  // Every element must be a RecentOrder, or this cast fails.
                  RecentOrder order = (RecentOrder)iterator.next();
                  Class messageClass;
                  if(withType) {
                     messageClass = RecentOrder.class;
                  } else {
                     messageClass = null;
                  }

                  // Each order is written as its own field 2, in list order.
                  writer.writeMessage(2, withType, messageClass, order);
               }
            }
         }

      }
   }

   @Override
   public void appendFieldsTo(TextBuilder builder, ModeSource mode) {
      builder.append("DriverRecentOrdersResponse{");
      // An enabled mode replaces the list with "..".
      if(mode.isEnabled()) {
         builder.append("..}");
      } else {
         (new LocationFilter(3, builder, mode)).appendMessageListField(2, "orders", this.orders);
         builder.append("}");
      }
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int fieldNumber) {
      if(fieldNumber != 2) {
         // Any number other than 2 is reported as not handled, and the object is left unchanged.
         return false;
      } else {
         if(this.orders == null) {
            this.orders = new ArrayList();
         }

         // Repeated field 2 entries accumulate in wire order.
         this.orders.add((RecentOrder)reader.readMessage(registry));
         return true;
      }
   }

   @Override
   public boolean isInitialized() {
      // With no required fields, an empty or null list still counts as initialized.
      return true;
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFieldsTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
