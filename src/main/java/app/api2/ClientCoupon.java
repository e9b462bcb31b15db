/*
 * Adds a required companyName (field 20) and an optional companyLogoUrl (field 21) to the coupon
 * message it extends. writeFields writes the parent's fields first, then checks companyName and
 * writes it, followed by the logo URL when present. readField takes 20 and 21 and passes other
 * numbers to the parent. isInitialized combines the parent's result with the companyName check.
 */
package app.api2;

import app.config5.ModeSource;
import app.printing.FieldPrinterFactory;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.text.LocationFilter;
import java.io.IOException;

public final class ClientCoupon extends BaseCoupon {

   //fields

   public /* required */ String companyName;
   public /* optional */ String companyLogoUrl;

   //methods

   @Override
   public final void writeFields(MessageWriter writer, boolean withType, Class generatedClass) throws IOException {
      Class targetClass = generatedClass;
      // Clearing the target for this exact class makes both parent and child write their fields.
      // Another class is forwarded and skips the two fields here.
      if(generatedClass != null && generatedClass.equals(ClientCoupon.class)) {
         targetClass = null;
      }

      // The parent's fields are written before the check below. A null companyName therefore
      // throws after they are already in the writer.
      super.writeFields(writer, withType, targetClass);
      if(targetClass == null) {
         String companyName = this.companyName;
         if(companyName == null) {
            throw new MissingFieldException("ClientCoupon", "companyName");
         }

         writer.writeString(20, companyName);
         String logoUrl = this.companyLogoUrl;
         // A null logo URL writes nothing and reads back as null.
         if(logoUrl != null) {
            writer.writeString(21, logoUrl);
         }

      }
   }

   @Override
   public int getId() {
      return 271;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean withType, Class generatedClass) throws IOException {
      // A different requested class is left to the parent's writeTo, and this class's id is not
      // written.
      if(generatedClass != null && !generatedClass.equals(ClientCoupon.class)) {
         super.writeTo(writer, withType, generatedClass);
      } else {
         writer.writeId(1, 271);
         this.writeFields(writer, withType, generatedClass);
      }

   }

   @Override
   public void appendFieldsTo(TextBuilder builder, ModeSource mode) {
      builder.append("ClientCoupon{");
      if(mode.isEnabled()) {
         builder.append("..}");
      } else {
         // The parent's printed fields come before companyName, mirroring the order used in
         // writeFields.
         super.appendFieldsTo(builder, mode);
         LocationFilter filter = FieldPrinterFactory.createFilter(builder, ", ", builder, mode);
         filter.appendStringField(20, "companyName*", this.companyName);
         filter.appendStringField(21, "companyLogoUrl", this.companyLogoUrl);
         builder.append("}");
      }
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {
      switch(fieldNumber) {
      case 20:
         this.companyName = reader.readString();
         break;
      case 21:
         this.companyLogoUrl = reader.readString();
         break;
      default:
         // Returning the parent's result keeps its false for numbers it does not know.
         return super.readField(reader, registry, fieldNumber);
      }

      return true;
   }

   @Override
   public boolean isInitialized() {
      // Both the parent's required fields and companyName must be set.
      return super.isInitialized() && this.companyName != null;
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFieldsTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
