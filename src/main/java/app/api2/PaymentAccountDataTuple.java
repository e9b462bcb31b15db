/*
 * Pairs a payment account data kind with its string value as a message with two required fields,
 * tag 2 for the kind and tag 3 for the value. writeTo emits the id and both fields, and throws if
 * either is missing. readField sets one field per tag while parsing, and isInitialized lets a
 * caller check both before writing. Printing goes through appendFields, which labels the message
 * ApiPaymentAccountDataTuple.
 */
package app.api2;

import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.io.MessageWriter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import java.io.IOException;
import app.format.TextBuilder;

public final class PaymentAccountDataTuple implements Message2 {
   /**
    * Required; readField leaves it null for a code outside 1 to 22.
    */
   public PaymentAccountDataType dataType;
   /**
    * Required alongside dataType and written as tag 3.
    */
   public String value;

   @Override
   public int getId() {
      return 1107;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean fetchClass, Class messageClass) throws IOException {
      // Only this class or null is accepted as target.
      if(messageClass != null && !messageClass.equals(PaymentAccountDataTuple.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(PaymentAccountDataTuple.class), " does not extends ", String.valueOf(messageClass)));
      } else {
         // The id and then dataType are written before the check for value, so a thrown
         // MissingFieldException can follow partial output.
         writer.writeInt(1, 1107);
         messageClass = messageClass != null && messageClass.equals(PaymentAccountDataTuple.class)?null:messageClass;
         if (messageClass == null) {
            // dataType is checked before value, so when both are missing the exception names
            // dataType.
            if (this.dataType != null) {
               writer.writeEnum(2, this.dataType.code);
               if (this.value != null) {
                  writer.writeString(3, this.value);
                  return;
               }
               throw new MissingFieldException("ApiPaymentAccountDataTuple", "value");
            }
            throw new MissingFieldException("ApiPaymentAccountDataTuple", "dataType");
         }
      }
   }

   @Override
   public boolean isInitialized() {
      // Mirrors the checks in writeTo: with a null target, true here means writeTo will not throw
      // MissingFieldException.
      return this.dataType != null && this.value != null;
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int i) throws IOException {
      switch (i) {
         case 2:
            // Codes 1 to 22 map to the constants with the same code; for example, 4 gives CVV and
            // 17 gives SUPPORTS_3DS_PAYMENTS. Any other code sets dataType to null, so
            // isInitialized becomes false.
            switch (reader.readInt()) {
               case 1:
                  dataType = PaymentAccountDataType.NUMBER;
                  break;
               case 2:
                  dataType = PaymentAccountDataType.EXPIRE_MONTH;
                  break;
               case 3:
                  dataType = PaymentAccountDataType.EXPIRE_YEAR;
                  break;
               case 4:
                  dataType = PaymentAccountDataType.CVV;
                  break;
               case 5:
                  dataType = PaymentAccountDataType.POSTAL_CODE;
                  break;
               case 6:
                  dataType = PaymentAccountDataType.CARD_HOLDER_NAME;
                  break;
               case 7:
                  dataType = PaymentAccountDataType.EMAIL;
                  break;
               case 8:
                  dataType = PaymentAccountDataType.DNI;
                  break;
               case 9:
                  dataType = PaymentAccountDataType.IP_ADDRESS;
                  break;
               case 10:
                  dataType = PaymentAccountDataType.CARD_3DS_COMPLETE_URL;
                  break;
               case 11:
                  dataType = PaymentAccountDataType.CARD_3DS_CALLBACK_URL;
                  break;
               case 12:
                  dataType = PaymentAccountDataType.CARD_3DS_RESULT_PARAMS;
                  break;
               case 13:
                  dataType = PaymentAccountDataType.CARD_3DS_RESULT_BODY;
                  break;
               case 14:
                  dataType = PaymentAccountDataType.COUNTRY;
                  break;
               case 15:
                  dataType = PaymentAccountDataType.CITY;
                  break;
               case 16:
                  dataType = PaymentAccountDataType.STREET_ADDRESS_1;
                  break;
               case 17:
                  dataType = PaymentAccountDataType.SUPPORTS_3DS_PAYMENTS;
                  break;
               case 18:
                  dataType = PaymentAccountDataType.DNI_TYPE;
                  break;
               case 19:
                  dataType = PaymentAccountDataType.PHONE_NUMBER;
                  break;
               case 20:
                  dataType = PaymentAccountDataType.PAYER_NAME;
                  break;
               case 21:
                  dataType = PaymentAccountDataType.FIRST_NAME;
                  break;
               case 22:
                  dataType = PaymentAccountDataType.LAST_NAME;
                  break;
               default:
                  dataType = null;
                  break;
            }
            break;
         case 3:
            // A later tag 3 in the same input overwrites an earlier value.
            value = reader.readString();
            break;
         default:
            return false;
      }

      return true;
   }

   @Override
   public String toString() {
      TextBuilder s = new TextBuilder();
      appendFields(s, ModeSource.MODE_PRIMARY);
      return s.toString();
   }

   @Override
   public void appendFields(TextBuilder s, ModeSource mode) {
      s.append("ApiPaymentAccountDataTuple{");
      // Enabled mode prints 'ApiPaymentAccountDataTuple{..}' without either field.
      if(mode.isEnabled()) {
         s.append("..}");
      } else {
         LocationFilter printer = new LocationFilter(3, s, mode);
         // Both labels carry an asterisk, the marker used for fields that isInitialized requires.
         printer.appendObjectField("dataType*", 2, dataType);
         printer.appendStringField(3, "value*", value);
         s.append("}");
      }
   }
}
