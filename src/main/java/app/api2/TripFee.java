/*
 * Serializes, parses and prints a trip fee with a required type (field 1, written as its code), a
 * required amount (2), and an optional value (3) and name (4). writeTo rejects any requested class
 * other than this one, writes the message id, and then writes the fields in number order. It
 * throws MissingFieldException when type or amount is null. isInitialized checks the same two
 * required fields.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.strings.TextFormatter;
import app.messages.FeeType;
import app.messages.FeeValue;
import app.messages.Money;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.text.LocationFilter;
import java.io.IOException;

public final class TripFee implements Message2 {

   //fields

   public /* required */ FeeType type;
   public /* required */ Money amount;
   public /* optional */ FeeValue value;
   public /* optional */ String name;

   //methods

   @Override
   public int getId() {
      return 907;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean withType, Class generatedClass) throws IOException {
      if(generatedClass != null && !generatedClass.equals(TripFee.class)) {
         // No parent message exists to fall back to, so any other non-null class raises a
         // RuntimeException.
         throw new RuntimeException(TextFormatter.concat(String.valueOf(TripFee.class), " does not extends ", String.valueOf(generatedClass)));
      } else {
         writer.writeId(1, 907);
         Class subClass = generatedClass;
         // generatedClass is null or this class here, so subClass always becomes null and the
         // fields are written.
         if(generatedClass != null && generatedClass.equals(TripFee.class)) {
            subClass = null;
         }

         if(subClass == null) {
            FeeType feeType = this.type;
            // A null type throws after only the id has been written.
            if(feeType == null) {
               throw new MissingFieldException("TripFee", "type");
            }

            // The enum is written as its code value; readField converts it back with
            // FeeType.fromCode.
            writer.writeInt32(1, feeType.code);
            Money money = this.amount;
            // A null amount throws after the id and the type are already in the writer.
            if(money == null) {
               throw new MissingFieldException("TripFee", "amount");
            }

            writer.writeMessage(2, withType, withType ? Money.class : null, money);
            FeeValue feeValue = this.value;
            // Optional value and name are skipped when null and read back as null.
            if(feeValue != null) {
               writer.writeMessage(3, withType, withType ? FeeValue.class : null, feeValue);
            }

            String nameValue = this.name;
            if(nameValue != null) {
               writer.writeString(4, nameValue);
            }

         }
      }
   }

   @Override
   public void appendFieldsTo(TextBuilder builder, ModeSource mode) {
      builder.append("TripFee{");
      // An enabled mode prints "..}" in place of all four fields.
      if(mode.isEnabled()) {
         builder.append("..}");
      } else {
         LocationFilter filter = new LocationFilter(3, builder, mode);
         // The "*" suffix marks type and amount as required.
         filter.appendObjectField("type*", 1, this.type);
         filter.appendMessageField(2, "amount*", this.amount);
         filter.appendMessageField(3, "value", this.value);
         filter.appendStringField(4, "name", this.name);
         builder.append("}");
      }
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {
      switch(fieldNumber) {
      case 1:
         this.type = FeeType.fromCode(reader.readInt32());
         break;
      case 2:
         this.amount = (Money)reader.readMessage(registry);
         break;
      case 3:
         this.value = (FeeValue)reader.readMessage(registry);
         break;
      case 4:
         this.name = reader.readString();
         break;
      default:
         // Unknown numbers return false and leave every field unchanged.
         return false;
      }

      return true;
   }

   @Override
   public boolean isInitialized() {
      // Only type and amount are required; value and name may stay null.
      return this.type != null && this.amount != null;
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFieldsTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
