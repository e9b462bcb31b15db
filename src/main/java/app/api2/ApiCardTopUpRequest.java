/*
 * Adds an optional cvv string, stored as field 4, to the top-up request message it extends.
 * writeTo writes this class's id and then calls writeFields, which lets the parent write its own
 * fields before cvv is appended. readField claims field 4 and hands every other number to the
 * parent. appendFieldsTo prints the parent's text inside this class's braces.
 */
package app.api2;

import app.config5.ModeSource;
import app.printing.FieldPrinterFactory;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.text.LocationFilter;
import java.io.IOException;

public final class ApiCardTopUpRequest extends ApiTopUpRequest {

   //fields

   public /* optional */ String cvv;

   //methods

   @Override
   public final void writeFields(MessageWriter writer, boolean withType, Class generatedClass) throws IOException {
      Class targetClass = generatedClass;
      // If the caller asks for exactly this class, the target becomes null so both parent and
      // child write their fields. Any other class is passed up unchanged, and cvv is then skipped.
      if(generatedClass != null && generatedClass.equals(ApiCardTopUpRequest.class)) {
         targetClass = null;
      }

      super.writeFields(writer, withType, targetClass);
      if(targetClass == null) {
         String cvvValue = this.cvv;
         // A null cvv writes nothing, so it reads back as null.
         if(cvvValue != null) {
            writer.writeString(4, cvvValue);
         }

      }
   }

   @Override
   public int getId() {
      return 1187;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean withType, Class generatedClass) throws IOException {
      // For a requested class other than this one, the parent's writeTo decides what is written,
      // and this class's id is not used.
      if(generatedClass != null && !generatedClass.equals(ApiCardTopUpRequest.class)) {
         super.writeTo(writer, withType, generatedClass);
      } else {
         writer.writeId(1, 1187);
         this.writeFields(writer, withType, generatedClass);
      }

   }

   @Override
   public void appendFieldsTo(TextBuilder builder, ModeSource mode) {
      builder.append("ApiCardTopUpRequest{");
      // When the mode is enabled, only "..}" is appended and neither the parent's fields nor cvv
      // are printed.
      if(mode.isEnabled()) {
         builder.append("..}");
      } else {
         super.appendFieldsTo(builder, mode);
         LocationFilter filter = FieldPrinterFactory.createFilter(builder, ", ", builder, mode);
         filter.appendStringField(4, "cvv", this.cvv);
         builder.append("}");
      }
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {
      if(fieldNumber != 4) {
         // Passing unknown numbers up keeps the parent's answer, including false for numbers no
         // class in the chain knows.
         return super.readField(reader, registry, fieldNumber);
      } else {
         this.cvv = reader.readString();
         return true;
      }
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFieldsTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
