/*
 * Represents a payment-account response with no fields beyond its parent's, tagged with type id
 * 1835. When asClass names an ancestor, writeTo defers to the parent. Otherwise it writes the id
 * and calls writeFields, which clears asClass if it names this class and then only forwards to the
 * parent.
 */
package app.messages;

import java.io.IOException;
import app.config5.ModeSource;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class DanaWalletAccountResponseData extends PaymentAccountResponseData {

   @Override
   public int getId() {
      return 1835;
   }

   public DanaWalletAccountResponseData() {
   }

   @Override
   public void writeFields(MessageWriter writer, boolean typed, Class asClass) throws IOException {
      if(asClass != null && asClass.equals(DanaWalletAccountResponseData.class)) {
         asClass = null;
      }

      super.writeFields(writer, typed, asClass);
   }

   @Override
   public void writeTo(MessageWriter writer, boolean typed, Class asClass) throws IOException {
      if(asClass != null && !asClass.equals(DanaWalletAccountResponseData.class)) {
         super.writeTo(writer, typed, asClass);
      } else {
         writer.writeInt(1, 1835);
         this.writeFields(writer, typed, asClass);
      }
   }

   /**
    * In the enabled mode the body collapses to a marker; otherwise the parent's text is embedded
    * between this class name and the closing brace.
    */
   @Override
   public void appendTo(TextBuilder out, ModeSource mode) {
      out.append("DanaWalletAccountResponseData{");
      if(mode.isEnabled()) {
         out.append("..}");
      } else {
         super.appendTo(out, mode);
         out.append(", ");
         out.append("}");
      }
   }

   @Override
   public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int field) {
      return false;
   }

   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public String toString() {
      TextBuilder out = new TextBuilder();
      this.appendTo(out, ModeSource.MODE_PRIMARY);
      return out.toString();
   }
}
