/*
 * Describes a payment request that adds a return link to its parent's fields, using type id 1836
 * with the link as string field 2. writeTo writes the id and calls writeFields, which emits the
 * parent's fields and then the link when it is set. readField fills the link back in, and appendTo
 * prints it after the parent's text.
 */
package app.messages;

import app.printing.FieldPrinterFactory;
import java.io.IOException;
import app.config5.ModeSource;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class DanaWalletPaymentRequestData extends AbstractPaymentRequest {

   /**
    * Optional; when null, nothing is written for field 2.
    */
   public String returnLink;

   @Override
   public int getId() {
      return 1836;
   }

   public DanaWalletPaymentRequestData() {
   }

   @Override
   public void writeFields(MessageWriter writer, boolean typed, Class asClass) throws IOException {
      if(asClass != null && asClass.equals(DanaWalletPaymentRequestData.class)) {
         asClass = null;
      }

      super.writeFields(writer, typed, asClass);
      // When asClass still names an ancestor the link is skipped, so the output matches that
      // ancestor's layout.
      if(asClass == null) {
         if(this.returnLink != null) {
            writer.writeString(2, this.returnLink);
         }

      }
   }

   @Override
   public void writeTo(MessageWriter writer, boolean typed, Class asClass) throws IOException {
      if(asClass != null && !asClass.equals(DanaWalletPaymentRequestData.class)) {
         super.writeTo(writer, typed, asClass);
      } else {
         writer.writeInt(1, 1836);
         this.writeFields(writer, typed, asClass);
      }
   }

   @Override
   public void appendTo(TextBuilder out, ModeSource mode) {
      out.append("DanaWalletPaymentRequestData{");
      if(mode.isEnabled()) {
         out.append("..}");
      } else {
         super.appendTo(out, mode);
         FieldPrinterFactory.withSeparator(out, ", ", out, mode).appendStringField(2, "returnLink", this.returnLink);
         out.append("}");
      }
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
      switch(field) {
      // A repeated field 2 overwrites the earlier value, so the last occurrence wins.
      case 2:
         this.returnLink = reader.readString();
         return true;
      default:
         return false;
      }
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
