/*
 * Carries a list of ApiPaymentAccount entries as message 1110. writeTo writes the header and then
 * one field-2 entry per account. readField adds each field-2 entry back to the list, and appendTo
 * renders the list as text for toString. Nothing is required, so isInitialized is always true.
 */
package app.api2;

import app.io.MessageWriter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.strings.TextFormatter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ApiUpdatePaymentAccountsMessage implements Message2 {
   /**
    * Raw list of ApiPaymentAccount. It stays null until a field-2 entry is read or the caller sets
    * it, and a null or empty list writes no entries.
    */
   public ArrayList paymentAccounts;

   @Override
   public final int getId() {
      return 1110;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
      // Only this exact class or no type is accepted. Any other requested type fails with a
      // RuntimeException before anything is written.
      if (type != null && !type.equals(ApiUpdatePaymentAccountsMessage.class)) {
         throw new RuntimeException(
            TextFormatter.format(
               String.valueOf(ApiUpdatePaymentAccountsMessage.class), " does not extends ", String.valueOf(type)
            )
         );
      } else {
         writer.writeHeader(1, 1110);
         // Once the header is out, the type is cleared so the body fields below are written.
         if (type != null && type.equals(ApiUpdatePaymentAccountsMessage.class)) {
            type = null;
         }

         if (type == null) {
            if (this.paymentAccounts != null) {
               Iterator accountIterator = this.paymentAccounts.iterator();

               while (accountIterator.hasNext()) {
                  ApiPaymentAccount account = (ApiPaymentAccount)accountIterator.next();
                  // Passes null as the expected class even when typed is set, while other message
                  // fields in these files pass their class when typed.
                  writer.writeMessage(2, typed, null, account);
               }
            }
         }
      }
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("ApiUpdatePaymentAccountsMessage{");
      // An enabled mode shortens the body to "..}" and lists no fields.
      if (mode.isEnabled()) {
         builder.append("..}");
      } else {
         LocationFilter printer = new LocationFilter(3, builder, mode);
         printer.appendMessageListField(2, "paymentAccounts", this.paymentAccounts);
         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry registry, int field) {
      if (field != 2) {
         return false;
      } else {
         // The list is created on the first entry, so repeated field-2 entries build up in arrival
         // order.
         if (this.paymentAccounts == null) {
            this.paymentAccounts = new ArrayList();
         }

         this.paymentAccounts.add((ApiPaymentAccount)reader.readMessage(registry));
         return true;
      }
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
