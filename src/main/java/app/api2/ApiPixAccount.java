/*
 * Extends the payment-account message with a document number and its type, a full name, an email
 * and a phone number. readField takes field numbers 21 to 25 and passes every other number to the
 * parent class. writeTo emits the type id 1180 under field 1 and then calls writeFields, which
 * writes the parent's fields first and these five after them. appendTo prints the parent's text
 * and then the five fields, and toString renders that in the primary mode.
 */
package app.api2;

import app.config5.ModeSource;
import app.printing.FieldPrinterFactory;
import app.format.TextBuilder;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import java.io.IOException;

public final class ApiPixAccount extends ApiPaymentAccount {
   public DniType dniType;
   public String dni = null;
   public String fullName = null;
   public String email = null;
   public String phoneNumber = null;

   @Override
   public final int getId() {
      return 1180;
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldId) throws IOException {
      switch(fieldId) {
      case 21:
         this.dni = reader.readString();
         return true;
      case 22:
         // The wire carries the type as an integer: 1 becomes CPF and 2 becomes CNPJ. Any other
         // code, such as 0 or 7, leaves dniType null instead of failing.
         int code = reader.readInt();
         DniType type;
         if (code != 1) {
            if (code != 2) {
               type = null;
            } else {
               type = DniType.CNPJ;
            }
         } else {
            type = DniType.CPF;
         }

         this.dniType = type;
         return true;
      case 23:
         this.fullName = reader.readString();
         return true;
      case 24:
         this.email = reader.readString();
         return true;
      case 25:
         this.phoneNumber = reader.readString();
         return true;
      default:
         return super.readField(reader, extensionRegistry, fieldId);
      }

   }

   @Override
   public final void writeFields(MessageWriter writer, boolean includeDefaults, Class cls) throws IOException {
      // A request for exactly this class counts as no restriction, so the five own fields below
      // are written. Any other class is passed up unchanged; the parent then decides what it
      // writes, and these fields are skipped.
      if (cls != null && cls.equals(ApiPixAccount.class)) {
         cls = null;
      }

      super.writeFields(writer, includeDefaults, cls);
      if (cls == null) {
         // Each field is written only when it is set, so an account with every field null emits
         // only the parent's fields.
         String newCls  = this.dni;
         if (newCls != null) {
            writer.writeString(21, newCls);
         }

         DniType type = this.dniType;
         if (type != null) {
            writer.writeEnum(22, type.code);
         }

         newCls = this.fullName;
         if (newCls != null) {
            writer.writeString(23, newCls);
         }

         newCls = this.email;
         if (newCls != null) {
            writer.writeString(24, newCls);
         }

         newCls = this.phoneNumber;
         if (newCls != null) {
            writer.writeString(25, newCls);
         }
      }

   }

   @Override
   public final void writeTo(MessageWriter writer, boolean includeDefaults, Class cls) throws IOException {
      // A class other than this one is handed whole to the parent's writeTo, and this type's id is
      // not written.
      if (cls != null) {
         if (!cls.equals(ApiPixAccount.class)) {
            super.writeTo(writer, includeDefaults, cls);
            return;
         }
      }

      writer.writeInt(1, 1180);
      this.writeFields(writer, includeDefaults, cls);
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("ApiPixAccount{");
      // When the mode is enabled, the body is shortened to '..'.
      if (mode.isEnabled()) {
         builder.append("..}");
      } else {
         super.appendTo(builder, mode);
         LocationFilter printer = FieldPrinterFactory.createPrinter(builder, ", ", builder, mode);
         printer.appendStringField(21, "dni", this.dni);
         printer.appendObjectField("dniType", 22, this.dniType);
         printer.appendStringField(23, "fullName", this.fullName);
         printer.appendStringField(24, "email", this.email);
         printer.appendStringField(25, "phoneNumber", this.phoneNumber);
         builder.append("}");
      }

   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
