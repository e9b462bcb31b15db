/*
 * A PaymentMethod subtype, sent as message 1205, with two required EntityId fields: a corporate
 * account id and a merchant id. writeTo defers to PaymentMethod when another type is requested.
 * Otherwise it writes its own header and calls writeFields, which writes the base fields before
 * fields 10 and 11. readField handles 10 and 11 and hands every other field number to the base
 * class. copy() builds a new instance around the base copy and then copies both ids.
 */
package app.api2;

import app.io.MessageWriter;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;
import java.io.IOException;

public final class CorporateAccountPaymentMethod extends PaymentMethod {
   public EntityId corporateAccountId;
   public EntityId merchantId;

   @Override
   public final void writeFields(
      MessageWriter writer, boolean typed, Class type) throws IOException {
      // Clearing the type for this class lets this class's fields follow the base fields. With any
      // other non-null type, only super.writeFields runs and fields 10 and 11 are skipped.
      if (type != null && type.equals(CorporateAccountPaymentMethod.class)) {
         type = null;
      }

      super.writeFields(writer, typed, type);
      if (type == null) {
         // Both ids are required. A null one throws MissingFieldException after the base fields
         // have been written, and for a missing merchantId after field 10 as well.
         if (this.corporateAccountId == null) {
            throw new MissingFieldException("CorporateAccountPaymentMethod", "corporateAccountId");
         } else {
            writer.writeMessage(10, typed, typed ? EntityId.class : null, this.corporateAccountId);
            if (this.merchantId == null) {
               throw new MissingFieldException("CorporateAccountPaymentMethod", "merchantId");
            } else {
               writer.writeMessage(11, typed, typed ? EntityId.class : null, this.merchantId);
            }
         }
      }
   }

   @Override
   public final int getId() {
      return 1205;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
      if (type != null && !type.equals(CorporateAccountPaymentMethod.class)) {
         super.writeTo(writer, typed, type);
      } else {
         writer.writeHeader(1, 1205);
         this.writeFields(writer, typed, type);
      }
   }

   /**
    * Hands source to the PaymentMethod constructor; copy() uses this to wrap the base-class copy.
    */
   public CorporateAccountPaymentMethod(PaymentMethod source) {
      super(source);
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("CorporateAccountPaymentMethod{");
      // An enabled mode prints only "..}". Otherwise the base fields come first, then the two ids,
      // whose trailing * marks them as required.
      if (mode.isEnabled()) {
         builder.append("..}");
      } else {
         super.appendTo(builder, mode);
         LocationFilter printer = FieldPrinterFactory.create(builder, ", ", builder, mode);
         printer.appendMessageField(10, "corporateAccountId*", this.corporateAccountId);
         printer.appendMessageField(11, "merchantId*", this.merchantId);
         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
      switch (field) {
         case 10:
            this.corporateAccountId = (EntityId)reader.readMessage(registry);
            return true;
         case 11:
            this.merchantId = (EntityId)reader.readMessage(registry);
            return true;
         default:
            // Unknown field numbers fall through to PaymentMethod, and its result is returned
            // unchanged.
            return super.readField(reader, registry, field);
      }
   }

   @Override
   public final boolean isInitialized() {
      // Checks the same two ids that writeFields requires, so an instance that passes here will
      // not hit this class's MissingFieldException checks.
      return super.isInitialized() && this.corporateAccountId != null && this.merchantId != null;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }

   @Override
   public final PaymentMethod copy() {
      app.api2.CorporateAccountPaymentMethod copy = new app.api2.CorporateAccountPaymentMethod(super.copy());
      // A null id stays null in the copy. A set id is replaced by the result of its
      // EntityId.copy().
      if (this.corporateAccountId != null) {
         copy.corporateAccountId = this.corporateAccountId.copy();
      }

      if (this.merchantId != null) {
         copy.merchantId = this.merchantId.copy();
      }

      return copy;
   }

   /**
    * Leaves both ids null, so isInitialized is false until they are set or read.
    */
   public CorporateAccountPaymentMethod() {
   }
}
