/*
 * Carries a payment-account request that adds no fields of its own and is tagged on the wire with
 * type id 1490. When asClass names an ancestor, writeTo hands the whole job to the parent.
 * Otherwise it writes the id at field 1 and calls writeFields, which only forwards to the parent.
 * mergeFrom claims no field numbers.
 */
package app.messages;

import java.io.IOException;
import app.config5.ModeSource;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class ApplePayAccountRequestData extends PaymentAccountRequestData {

   @Override
   public int getId() {
      return 1490;
   }

   public ApplePayAccountRequestData() {
   }

   /**
    * Clearing asClass when it names this class lets the parent write every field it owns.
    */
   @Override
   public void writeFields(MessageWriter writer, boolean typed, Class asClass) throws IOException {
      if(asClass != null && asClass.equals(ApplePayAccountRequestData.class)) {
         asClass = null;
      }

      super.writeFields(writer, typed, asClass);
   }

   @Override
   public void writeTo(MessageWriter writer, boolean typed, Class asClass) throws IOException {
      if(asClass != null && !asClass.equals(ApplePayAccountRequestData.class)) {
         super.writeTo(writer, typed, asClass);
      } else {
         writer.writeInt(1, 1490);
         this.writeFields(writer, typed, asClass);
      }
   }

   @Override
   public void appendTo(TextBuilder out, ModeSource mode) {
      out.append("ApplePayAccountRequestData{");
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
