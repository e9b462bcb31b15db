/*
 * Holds a list of wallet transactions as a message whose only field, tag 2, repeats once per
 * transaction. writeTo emits the id and then each element, and readField appends one transaction
 * per tag 2 and ignores other tags. Printing lists the transactions through the printer.
 */
package app.api2;

import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.io.MessageWriter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.format.TextBuilder;

public final class UpdateWalletTransactionsOld implements Message2 {
   /**
    * Created lazily on the first tag 2. Null means none were read, and writeTo then writes only
    * the id.
    */
   public ArrayList transactions;

   @Override
   public int getId() {
      return 265;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean fetchClass, Class messageClass) throws IOException {
      // Only this class or null is accepted as target; any other class throws.
      if(messageClass != null && !messageClass.equals(UpdateWalletTransactionsOld.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdateWalletTransactionsOld.class), " does not extends ", String.valueOf(messageClass)));
      } else {
         writer.writeInt(1, 265);
         messageClass = messageClass != null && messageClass.equals(UpdateWalletTransactionsOld.class)?null:messageClass;
         if (messageClass == null && this.transactions != null) {
            Iterator it = this.transactions.iterator();
            while (it.hasNext()) {
               // Elements must be WalletTransactionInfo; another type throws ClassCastException
               // after the earlier elements have been written.
               WalletTransactionInfo walletTransactionInfo = (WalletTransactionInfo) it.next();
               writer.writeMessage(2, fetchClass, fetchClass ? WalletTransactionInfo.class : null, walletTransactionInfo);
            }
         }
      }
   }

   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int i) {
// Returns false for any tag but 2. Otherwise the list is created if needed, and the read message,
// cast to WalletTransactionInfo, is appended.
if(i!=2)return false;if(this.transactions==null)this.transactions=new ArrayList();this.transactions.add((WalletTransactionInfo)reader.readMessage(registry));return true;
   }

   @Override
   public String toString() {
      TextBuilder s = new TextBuilder();
      appendFields(s, ModeSource.MODE_PRIMARY);
      return s.toString();
   }

   @Override
   public void appendFields(TextBuilder s, ModeSource mode) {
      s.append("UpdateWalletTransactionsOld{");
      if(mode.isEnabled()) {
         s.append("..}");
      } else {
         LocationFilter printer = new LocationFilter(3, s, mode);
         printer.appendMessageListField(2, "transactions", transactions);
         s.append("}");
      }
   }
}
