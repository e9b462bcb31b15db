/*
 * Card-payment order message with id 1183 that adds two optional fields to ApiPaymentOrder:
 * authorizedAt on wire field 12 and payment3dsUrl on field 16. writeTo writes the id as field 1
 * and then calls writeFields, which lets the parent write first. readField handles 12 and 16 and
 * passes every other number to the parent.
 */
package app.api2;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.MessageReader;
import java.io.IOException;
import app.io.MessageWriter;
import app.printing.FieldPrinterFactory;
import app.format.TextBuilder;

public final class ApiCardPaymentOrder extends ApiPaymentOrder {
   public long authorizedAt;
   public String payment3dsUrl;

   @Override
   public final void writeFields(MessageWriter writer, boolean typed, Class type) throws IOException {
      // ownType is null when type is null or exactly this class, which means this class's own
      // fields are wanted. Any other class passes through so only the parent acts on it. For
      // example, ApiCardPaymentOrder.class gives null, and fields 12 and 16 may then be written.
      Class ownType = type;
      if (type != null) {
         ownType = type;
         if (type.equals(ApiCardPaymentOrder.class)) {
            ownType = null;
         }
      }

      super.writeFields(writer, typed, ownType);
      if (ownType == null) {
         if (this.authorizedAt != 0L) {
            writer.writeInt64(12, this.authorizedAt);
         }

         if (this.payment3dsUrl != null) {
            writer.writeString(16, this.payment3dsUrl);
         }

      }
   }

   @Override
   public final int getId() {
      return 1183;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
      // Any other type hands the whole write to the parent, so neither the id 1183 nor fields 12
      // and 16 are written.
      if (type != null && !type.equals(ApiCardPaymentOrder.class)) {
         super.writeTo(writer, typed, type);
      } else {
         writer.writeInt32(1, 1183);
         this.writeFields(writer, typed, type);
      }

   }

   @Override
   public final void appendFields(TextBuilder builder, ModeSource mode) {
      builder.append("ApiCardPaymentOrder{");
      // An enabled mode prints only ApiCardPaymentOrder{..}, leaving out the parent fields as
      // well.
      if (mode.isEnabled()) {
         builder.append("..}");
      } else {
         super.appendFields(builder, mode);
         LocationFilter printer = FieldPrinterFactory.create(builder, ", ", builder, mode);
         printer.appendObjectField("authorizedAt", 12, this.authorizedAt);
         printer.appendStringField(16, "payment3dsUrl", this.payment3dsUrl);
         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {
      // Each read replaces the previous value, so a repeated field 12 or 16 keeps the last one
      // read.
      if (fieldNumber != 12) {
         if (fieldNumber != 16) {
            return super.readField(reader, registry, fieldNumber);
         } else {
            this.payment3dsUrl = reader.readString();
            return true;
         }
      } else {
         this.authorizedAt = reader.readInt64();
         return true;
      }
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFields(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
