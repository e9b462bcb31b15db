/*
 * Requests a wallet top-up under type id 964. walletId, cardId and money are required nested
 * messages in fields 2 to 4, and cvv is an optional string in field 5. writeTo writes them in that
 * order and throws MissingFieldException at the first missing required field. isInitialized checks
 * the same three fields, so calling it first avoids that exception.
 */
package app.messages;

import app.text.LocationFilter;
import java.io.IOException;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class WalletTopUpRequest implements Message2 {

   public AuthPermit walletId;

   public AuthPermit cardId;

   public Money money;

   /**
    * Optional; left out of the encoding when null and not checked by isInitialized.
    */
   public String cvv;

   @Override
   public int getId() {
      return 964;
   }

   public WalletTopUpRequest() {
   }

   @Override
   public void writeTo(MessageWriter writer, boolean typed, Class asClass) throws IOException {
      // There is no parent serializer, so an asClass naming any other class throws rather than
      // delegating.
      if(asClass != null && !asClass.equals(WalletTopUpRequest.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(WalletTopUpRequest.class), " does not extends ", String.valueOf(asClass)));
      } else {
         writer.writeInt(1, 964);
         if(asClass != null && asClass.equals(WalletTopUpRequest.class)) {
            asClass = null;
         }

         if(asClass == null) {
            // Checks are nested in write order: with walletId set and cardId null, fields 1 and 2
            // are already written when the exception is thrown.
            if(this.walletId == null) {
               throw new MissingFieldException("WalletTopUpRequest", "walletId");
            } else {
               // When typed is true the declared class is passed along with the nested message;
               // otherwise null is passed.
               writer.writeMessage(2, typed, typed?AuthPermit.class:null, this.walletId);
               if(this.cardId == null) {
                  throw new MissingFieldException("WalletTopUpRequest", "cardId");
               } else {
                  writer.writeMessage(3, typed, typed?AuthPermit.class:null, this.cardId);
                  if(this.money == null) {
                     throw new MissingFieldException("WalletTopUpRequest", "money");
                  } else {
                     writer.writeMessage(4, typed, typed?Money.class:null, this.money);
                     if(this.cvv != null) {
                        writer.writeString(5, this.cvv);
                     }

                  }
               }
            }
         }
      }
   }

   @Override
   public void appendTo(TextBuilder out, ModeSource mode) {
      out.append("WalletTopUpRequest{");
      if(mode.isEnabled()) {
         out.append("..}");
      } else {
         LocationFilter printer = new LocationFilter(3, out, mode);
         printer.appendMessageField(2, "walletId*", this.walletId);
         printer.appendMessageField(3, "cardId*", this.cardId);
         printer.appendMessageField(4, "money*", this.money);
         printer.appendStringField(5, "cvv", this.cvv);
         out.append("}");
      }
   }

   @Override
   public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
      // The casts expect the registry to return the matching type for each field number, and a
      // repeated number overwrites the earlier value.
      switch(field) {
      case 2:
         this.walletId = (AuthPermit)reader.readMessage(registry);
         return true;
      case 3:
         this.cardId = (AuthPermit)reader.readMessage(registry);
         return true;
      case 4:
         this.money = (Money)reader.readMessage(registry);
         return true;
      case 5:
         this.cvv = reader.readString();
         return true;
      default:
         return false;
      }
   }

   @Override
   public boolean isInitialized() {
      if(this.walletId == null) {
         return false;
      } else if(this.cardId == null) {
         return false;
      } else {
         return this.money != null;
      }
   }

   @Override
   public String toString() {
      TextBuilder out = new TextBuilder();
      this.appendTo(out, ModeSource.MODE_PRIMARY);
      return out.toString();
   }
}
