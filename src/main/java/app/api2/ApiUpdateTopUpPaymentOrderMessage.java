/*
 * Wraps one required ApiPaymentOrder in field 2 for the wire. writeTo sends the type id 1140 and
 * then the order, and throws MissingFieldException when the order is null. readField sets the
 * order from a nested message, and isInitialized reports whether it is present. appendFields
 * formats the nested order inline rather than through a LocationFilter: it asks the mode for field
 * 2's flags and passes the mode for the order's type id on to the order.
 */
package app.api2;

import java.io.IOException;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class ApiUpdateTopUpPaymentOrderMessage implements Message2 {
   public ApiPaymentOrder paymentOrder;

   @Override
   public final int getId() {
      return 1140;
   }

   @Override
   public final void writeTo(MessageWriter output, boolean addComplexType, Class declared) throws IOException {
      if (declared != null && !declared.equals(ApiUpdateTopUpPaymentOrderMessage.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiUpdateTopUpPaymentOrderMessage.class), " does not extends ", String.valueOf(declared)));
      } else {
         output.writeInt(1, 1140);
         if (declared != null && declared.equals(ApiUpdateTopUpPaymentOrderMessage.class)) {
            declared = null;
         }

         if (declared == null) {
            ApiPaymentOrder paymentOrder = this.paymentOrder;
            // The exception comes after field 1 has already been written to output.
            if (this.paymentOrder == null) {
               throw new MissingFieldException("ApiUpdateTopUpPaymentOrderMessage", "paymentOrder");
            }

            Class paymentOrderType;
            // With addComplexType set, the nested message goes out with ApiPaymentOrder as its
            // class; otherwise the class passed is null.
            if (addComplexType) {
               paymentOrderType = ApiPaymentOrder.class;
            } else {
               paymentOrderType = null;
            }

            output.writeMessage(2, addComplexType, paymentOrderType, paymentOrder);
         }
      }

   }

   @Override
   public final void appendFields(TextBuilder result, ModeSource modeSource) {
      result.append("ApiUpdateTopUpPaymentOrderMessage{");
      if (modeSource.isCollapsed()) {
         result.append("..}");
      } else {
         Message2 value = this.paymentOrder;
         FeatureFlags fieldMode = modeSource.forField(2);
         // A hidden field prints nothing. A null order prints only when the flags include nulls;
         // for example, a null order with includesNull false gives
         // "ApiUpdateTopUpPaymentOrderMessage{}".
         if (!fieldMode.isHidden() && (value != null || fieldMode.includesNull())) {
            // The asterisk marks the field as required, matching the null checks in writeTo and
            // isInitialized.
            result.builder.append("paymentOrder*");
            result.append("=");
            if (value == null) {
               result.append("null");
            } else if (fieldMode.isCollapsed()) {
               result.append("{..}");
            } else {
               // The order renders with the mode that fieldMode gives for the order's own type id.
               value.appendFields(result, fieldMode.forMessage(value.getId()));
            }
         }

         result.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader input, ExtensionRegistry extensionRegistry, int fieldNumber) {
      switch(fieldNumber) {
      case 2:
         // The cast expects an ApiPaymentOrder in field 2; a nested message of any other type
         // raises ClassCastException.
         this.paymentOrder = (ApiPaymentOrder)input.readMessage(extensionRegistry);
         break;
      default:
         return false;
      }

      return true;
   }

   @Override
   public final boolean isInitialized() {
      return this.paymentOrder != null;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFields(builder, ModeSource.DEFAULT);
      return builder.toString();
   }
}
