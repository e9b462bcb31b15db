/*
 * Asks for a wallet's transactions, serialized under type id 962. walletId goes out as nested
 * message field 2 and generation as long field 3. Both are required: writeTo throws
 * MissingFieldException for the first one missing, and isInitialized returns false until both are
 * set. mergeFrom restores them from the reader, and appendTo prints both with starred names.
 */
package app.messages;

import app.text.LocationFilter;
import java.io.IOException;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class WalletTransactionsRequest implements Message2 {

   public AuthPermit walletId;

   /**
    * Null means unset and blocks writing; 0 is a present value and is written normally.
    */
   public Long generation;

   @Override
   public int getId() {
      return 962;
   }

   public WalletTransactionsRequest() {
   }

   @Override
   public void writeTo(MessageWriter writer, boolean typed, Class asClass) throws IOException {
      // With no parent class to fall back on, only null or this class is accepted for asClass.
      if(asClass != null && !asClass.equals(WalletTransactionsRequest.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(WalletTransactionsRequest.class), " does not extends ", String.valueOf(asClass)));
      } else {
         writer.writeInt(1, 962);
         if(asClass != null && asClass.equals(WalletTransactionsRequest.class)) {
            asClass = null;
         }

         if(asClass == null) {
            if(this.walletId == null) {
               throw new MissingFieldException("WalletTransactionsRequest", "walletId");
            } else {
               writer.writeMessage(2, typed, typed?AuthPermit.class:null, this.walletId);
               // Reached only after walletId has gone out as field 2, so a null generation leaves
               // a partial entry in the writer.
               if(this.generation == null) {
                  throw new MissingFieldException("WalletTransactionsRequest", "generation");
               } else {
                  writer.writeLong(3, this.generation);
               }
            }
         }
      }
   }

   @Override
   public void appendTo(TextBuilder out, ModeSource mode) {
      out.append("WalletTransactionsRequest{");
      if(mode.isEnabled()) {
         out.append("..}");
      } else {
         LocationFilter printer = new LocationFilter(3, out, mode);
         printer.appendMessageField(2, "walletId*", this.walletId);
         printer.appendObjectField("generation*", 3, this.generation);
         out.append("}");
      }
   }

   @Override
   public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int field) throws ParseException {
      switch(field) {
      case 2:
         this.walletId = (AuthPermit)reader.readMessage(registry);
         return true;
      case 3:
         // A later field-3 entry replaces the earlier generation.
         this.generation = reader.readLong();
         return true;
      default:
         return false;
      }
   }

   @Override
   public boolean isInitialized() {
      if(this.walletId == null) {
         return false;
      } else {
         return this.generation != null;
      }
   }

   @Override
   public String toString() {
      TextBuilder out = new TextBuilder();
      this.appendTo(out, ModeSource.MODE_PRIMARY);
      return out.toString();
   }
}
