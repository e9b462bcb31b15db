/*
 * Carries a repeated list of NotificationMessage entries under field 1. writeTo rejects any
 * requested class other than this one, writes the message id, then writes each entry. readField
 * appends each field 1 message to a list created on the first read, and returns false for every
 * other number. There are no required fields, so isInitialized is always true.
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

public final class PrioNotificationsMessage implements Message2 {

   //fields

   public /* repeated */ ArrayList messages;

   //methods

   @Override
   public int getId() {
      return 1980;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean withType, Class generatedClass) throws IOException {
      if(generatedClass != null && !generatedClass.equals(PrioNotificationsMessage.class)) {
         // Having no parent message to delegate to, this class raises a RuntimeException for any
         // other non-null class.
         throw new RuntimeException(TextFormatter.concat(String.valueOf(PrioNotificationsMessage.class), " does not extends ", String.valueOf(generatedClass)));
      } else {
         writer.writeId(1, 1980);
         Class targetClass = generatedClass;
         // generatedClass is null or this class at this point, so targetClass always becomes null
         // and the entries are written.
         if(generatedClass != null && generatedClass.equals(PrioNotificationsMessage.class)) {
            targetClass = null;
         }

         if(targetClass == null) {
            ArrayList messageList = this.messages;
            // A null or empty list writes only the id.
            if(messageList != null) {
               Iterator iterator = messageList.iterator();

               while(iterator.hasNext()) {
                  // Every element must be a NotificationMessage, or this cast fails.
                  NotificationMessage message = (NotificationMessage)iterator.next();
                  Class messageClass;
                  if(withType) {
                     messageClass = NotificationMessage.class;
                  } else {
                     messageClass = null;
                  }

                  // Each entry is written as its own field 1, in list order.
                  writer.writeMessage(1, withType, messageClass, message);
               }
            }
         }

      }
   }

   @Override
   public void appendFieldsTo(TextBuilder builder, ModeSource mode) {
      builder.append("PrioNotificationsMessage{");
      // An enabled mode hides the list behind "..".
      if(mode.isEnabled()) {
         builder.append("..}");
      } else {
         (new LocationFilter(3, builder, mode)).appendMessageListField(1, "messages", this.messages);
         builder.append("}");
      }
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int fieldNumber) {
      // Numbers other than 1 return false and leave the list untouched.
      if(fieldNumber != 1) {
         return false;
      } else {
         if(this.messages == null) {
            this.messages = new ArrayList();
         }

         // Repeated field 1 entries accumulate in the order they arrive.
         this.messages.add((NotificationMessage)reader.readMessage(registry));
         return true;
      }
   }

   @Override
   public boolean isInitialized() {
      // With no required fields, any state counts as initialized.
      return true;
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFieldsTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
