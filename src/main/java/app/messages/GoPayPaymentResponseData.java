/*
 * Models a payment response that adds a payment link, sent as string field 2 under type id 1484.
 * writeTo writes the id and then calls writeFields, which emits the parent's fields before the
 * link. mergeFrom reads the link back and returns false for other field numbers, leaving them to
 * the caller.
 */
package app.messages;

import app.printing.FieldPrinterFactory;
import java.io.IOException;
import app.config5.ModeSource;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class GoPayPaymentResponseData extends AbstractPaymentResponse {

   /**
    * Optional string; a null link is left out of the output rather than written empty.
    */
   public String paymentLink;

   @Override
   public int getId() {
      return 1484;
   }

   public GoPayPaymentResponseData() {
   }

   @Override
   public void writeFields(MessageWriter writer, boolean typed, Class asClass) throws IOException {
      if(asClass != null && asClass.equals(GoPayPaymentResponseData.class)) {
         asClass = null;
      }

      super.writeFields(writer, typed, asClass);
      if(asClass == null) {
         if(this.paymentLink != null) {
            writer.writeString(2, this.paymentLink);
         }

      }
   }

   /**
    * Asking for any other class passes the job to the parent's writeTo instead of writing id 1484
    * here.
    */
   @Override
   public void writeTo(MessageWriter writer, boolean typed, Class asClass) throws IOException {
      if(asClass != null && !asClass.equals(GoPayPaymentResponseData.class)) {
         super.writeTo(writer, typed, asClass);
      } else {
         writer.writeInt(1, 1484);
         this.writeFields(writer, typed, asClass);
      }
   }

   @Override
   public void appendTo(TextBuilder out, ModeSource mode) {
      out.append("GoPayPaymentResponseData{");
      if(mode.isEnabled()) {
         out.append("..}");
      } else {
         super.appendTo(out, mode);
         FieldPrinterFactory.withSeparator(out, ", ", out, mode).appendStringField(2, "paymentLink", this.paymentLink);
         out.append("}");
      }
   }

   @Override
   public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
      switch(field) {
      // Each field-2 entry replaces the stored link, so when it appears twice only the second is
      // kept.
      case 2:
         this.paymentLink = reader.readString();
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
