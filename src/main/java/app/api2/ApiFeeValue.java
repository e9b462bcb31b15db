/*
 * Holds a fee as a whole-number amount, a percent and an optional payment method, and converts it
 * to and from the wire form and to text. writeTo writes the type id 1121 in field 1 and then each
 * field that is not at its default. readField fills the same fields back by field number, and
 * appendFields and toString render them. No field is required, so isInitialized is always true.
 */
package app.api2;

import java.io.IOException;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.text.LocationFilter;

public final class ApiFeeValue implements Message2 {
   public long amount;
   public double percent;
   public PaymentMethod2 paymentMethodType;

   @Override
   public final int getId() {
      return 1121;
   }

   @Override
   public final void writeTo(MessageWriter output, boolean addComplexType, Class declared) throws IOException {
      // A declared class other than this one fails at once. A declared class equal to this one is
      // cleared to null below, so once past this check every field is considered for writing.
      if (declared != null && !declared.equals(ApiFeeValue.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiFeeValue.class), " does not extends ", String.valueOf(declared)));
      } else {
         output.writeInt(1, 1121);
         if (declared != null && declared.equals(ApiFeeValue.class)) {
            declared = null;
         }

         if (declared == null) {
            long amount = this.amount;
            // A zero amount is left off the wire. A reader that never sees field 2 keeps whatever
            // value it holds, which is 0 on a new instance.
            if (this.amount != 0L) {
               output.writeLong(2, amount);
            }

            double percent = this.percent;
            // The comparison treats -0.0 as equal to 0.0, so neither is written, while NaN differs
            // from 0.0 and is written.
            if (this.percent != 0.0D) {
               output.writeDouble(3, percent);
            }

            PaymentMethod2 paymentMethod = this.paymentMethodType;
            if (this.paymentMethodType != null) {
               // Only the numeric code is sent; readField maps it back through
               // PaymentMethod2.fromCode.
               output.writeEnum(4, paymentMethod.code);
            }

         }
      }
   }

   @Override
   public final void appendFields(TextBuilder result, ModeSource modeSource) {
      result.append("ApiFeeValue{");
      // In collapsed mode the whole text is "ApiFeeValue{..}".
      if (modeSource.isCollapsed()) {
         result.append("..}");
      } else {
         LocationFilter filter = new LocationFilter(3, result, modeSource);
         filter.appendValue("amount", 2, this.amount);
         filter.appendValue("percent", 3, this.percent);
         filter.appendValue("paymentMethodType", 4, this.paymentMethodType);
         result.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader input, ExtensionRegistry extensionRegistry, int fieldNumber) throws ParseException {
      switch(fieldNumber) {
      case 2:
         this.amount = input.readLong();
         break;
      case 3:
         this.percent = input.readDouble();
         break;
      case 4:
         this.paymentMethodType = PaymentMethod2.fromCode(input.readInt());
         break;
      default:
         // Field 1 and any unlisted number land here; false tells the caller this class did not
         // consume the field.
         return false;
      }

      return true;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFields(builder, ModeSource.DEFAULT);
      return builder.toString();
   }
}
