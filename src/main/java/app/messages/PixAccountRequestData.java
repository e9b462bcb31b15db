/*
 * Holds a payment-account request with identity and contact details, tagged with type id 1492.
 * writeFields emits the parent's fields and then each set field in number order: dni 2, dniType 3
 * as an enum code, fullName 4, email 5 and phoneNumber 6. readField reverses this, mapping the
 * dniType code onto DocumentType, and appendTo prints the five fields after the parent's text.
 */
package app.messages;

import app.text.LocationFilter;
import app.printing.FieldPrinterFactory;
import java.io.IOException;
import app.config5.ModeSource;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class PixAccountRequestData extends PaymentAccountRequestData {

   public String dni;

   /**
    * Reading can produce only CPF or CNPJ; any other code read from the wire leaves this null.
    */
   public DocumentType dniType;

   public String fullName;

   public String email;

   public String phoneNumber;

   @Override
   public int getId() {
      return 1492;
   }

   public PixAccountRequestData() {
   }

   @Override
   public void writeFields(MessageWriter writer, boolean typed, Class asClass) throws IOException {
      if(asClass != null && asClass.equals(PixAccountRequestData.class)) {
         asClass = null;
      }

      super.writeFields(writer, typed, asClass);
      // Every one of these fields is optional: nulls are skipped and none of them throws.
      if(asClass == null) {
         if(this.dni != null) {
            writer.writeString(2, this.dni);
         }

         if(this.dniType != null) {
            writer.writeEnum(3, this.dniType.code);
         }

         if(this.fullName != null) {
            writer.writeString(4, this.fullName);
         }

         if(this.email != null) {
            writer.writeString(5, this.email);
         }

         if(this.phoneNumber != null) {
            writer.writeString(6, this.phoneNumber);
         }

      }
   }

   /**
    * An ancestor class in asClass is handed to the parent's writeTo instead of writing id 1492
    * here.
    */
   @Override
   public void writeTo(MessageWriter writer, boolean typed, Class asClass) throws IOException {
      if(asClass != null && !asClass.equals(PixAccountRequestData.class)) {
         super.writeTo(writer, typed, asClass);
      } else {
         writer.writeInt(1, 1492);
         this.writeFields(writer, typed, asClass);
      }
   }

   @Override
   public void appendTo(TextBuilder out, ModeSource mode) {
      out.append("PixAccountRequestData{");
      if(mode.isEnabled()) {
         out.append("..}");
      } else {
         super.appendTo(out, mode);
         LocationFilter printer = FieldPrinterFactory.withSeparator(out, ", ", out, mode);
         printer.appendStringField(2, "dni", this.dni);
         printer.appendObjectField("dniType", 3, this.dniType);
         printer.appendStringField(4, "fullName", this.fullName);
         printer.appendStringField(5, "email", this.email);
         printer.appendStringField(6, "phoneNumber", this.phoneNumber);
         out.append("}");
      }
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
      DocumentType documentType;
      switch(field) {
      case 2:
         this.dni = reader.readString();
         return true;
      case 3:
         documentType = null;
         // Code 1 gives CPF and code 2 gives CNPJ. Any other code, say 7, falls through with null,
         // which also clears a type read earlier, and the field is then left out on the next
         // write.
         switch(reader.readInt()) {
         case 1:
            documentType = DocumentType.CPF;
            break;
         case 2:
            documentType = DocumentType.CNPJ;
         }

         this.dniType = documentType;
         return true;
      case 4:
         this.fullName = reader.readString();
         return true;
      case 5:
         this.email = reader.readString();
         return true;
      case 6:
         this.phoneNumber = reader.readString();
         return true;
      // Unrecognised numbers return false, so they are left to the caller.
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
