/*
 * Serializes, parses and prints the result of a wallet operation: a required success flag (field
 * 2), an optional walletId (3) and an optional error (4, written as its code). writeTo rejects any
 * requested class other than this one, writes the message id, and then writes the fields in number
 * order. It throws MissingFieldException when success is null. readField maps an error code back
 * to a WalletRequestError constant. isInitialized checks only success.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.strings.TextFormatter;
import app.messages.EntityId;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.text.LocationFilter;
import java.io.IOException;

public final class WalletOperationResponse implements Message2 {

   //fields

   public /* required */ Boolean success;
   public /* optional */ EntityId walletId;
   /**
    * Written as its code; codes 0 to 3 map back to constants when read.
    */
   public /* optional */ WalletRequestError error;

   //methods

   @Override
   public int getId() {
      return 987;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean withType, Class generatedClass) throws IOException {
      if(generatedClass != null && !generatedClass.equals(WalletOperationResponse.class)) {
         // With no parent message to delegate to, any other non-null class raises a
         // RuntimeException.
         throw new RuntimeException(TextFormatter.concat(String.valueOf(WalletOperationResponse.class), " does not extends ", String.valueOf(generatedClass)));
      } else {
         writer.writeId(1, 987);
         Class targetClass = generatedClass;
         // At this point the class is null or this class, so targetClass always becomes null and
         // the fields are written.
         if(generatedClass != null && generatedClass.equals(WalletOperationResponse.class)) {
            targetClass = null;
         }

         if(targetClass == null) {
            Boolean successValue = this.success;
            // A null success throws after only the id has been written.
            if(successValue == null) {
               throw new MissingFieldException("WalletOperationResponse", "success");
            }

            // The Boolean is unboxed; the check above guards it.
            writer.writeBool(2, successValue);
            EntityId wallet = this.walletId;
            if(wallet != null) {
               writer.writeMessage(3, withType, withType?EntityId.class:null, wallet);
            }

            WalletRequestError requestError = this.error;
            // A null error writes nothing for field 4.
            if(requestError != null) {
               writer.writeInt32(4, requestError.code);
            }

         }
      }
   }

   @Override
   public void appendFieldsTo(TextBuilder builder, ModeSource mode) {
      builder.append("WalletOperationResponse{");
      // An enabled mode prints "..}" in place of the fields.
      if(mode.isEnabled()) {
         builder.append("..}");
      } else {
         LocationFilter filter = new LocationFilter(3, builder, mode);
         filter.appendObjectField("success*", 2, this.success);
         filter.appendMessageField(3, "walletId", this.walletId);
         filter.appendObjectField("error", 4, this.error);
         builder.append("}");
      }
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws ParseException {
      // Numbers are tested in order 2, 3, 4. Anything else returns false and leaves the object
      // unchanged.
      if(fieldNumber != 2) {
         if(fieldNumber != 3) {
            if(fieldNumber == 4) {
               int errorCode = reader.readInt32();
               WalletRequestError requestError;
               // Codes 0 to 3 pick a WalletRequestError constant. Any other code, for example 7,
               // stores null, so a later writeTo omits field 4 entirely.
               switch(errorCode) {
               case 0:
                  requestError = WalletRequestError.GENERAL_ERROR;
                  break;
               case 1:
                  requestError = WalletRequestError.TOPUP_REQUEST_NOT_VALID;
                  break;
               case 2:
                  requestError = WalletRequestError.WITHDRAW_REQUEST_NOT_VALID;
                  break;
               case 3:
                  requestError = WalletRequestError.COMPENSATE_REQUEST_NOT_VALID;
                  break;
               default:
                  requestError = null;
               }

               this.error = requestError;
            } else {
               return false;
            }
         } else {
            this.walletId = (EntityId)reader.readMessage(registry);
         }
      } else {
         this.success = reader.readBoolean();
      }

      // Each matched number, 2, 3 or 4, ends here with true.
      return true;
   }

   @Override
   public boolean isInitialized() {
      // walletId and error are optional, so only success decides initialization.
      return this.success != null;
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFieldsTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
