/*
 * Holds a payment-account response that lists two sets of card networks, serialized under type id
 * 1491. chargableNetworks goes out as repeated field 100 and authorizableNetworks as field 101.
 * writeTo writes the id, then writeFields writes the parent's fields followed by each list
 * element's numeric code. readField rebuilds the lists one element per occurrence through
 * CardNetwork.fromCode, and appendTo prints both lists after the parent's text.
 */
package app.messages;

import app.text.LocationFilter;
import app.printing.FieldPrinterFactory;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.config5.ModeSource;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class ApplePayAccountResponseData extends PaymentAccountResponseData {

   /**
    * Elements are CardNetwork values; the list stays null until the first field-100 entry is read.
    */
   public ArrayList chargableNetworks;

   public ArrayList authorizableNetworks;

   @Override
   public int getId() {
      return 1491;
   }

   public ApplePayAccountResponseData() {
   }

   @Override
   public void writeFields(MessageWriter writer, boolean typed, Class asClass) throws IOException {
      if(asClass != null && asClass.equals(ApplePayAccountResponseData.class)) {
         asClass = null;
      }

      super.writeFields(writer, typed, asClass);
      // Own fields go out only when asClass was null or this class; an ancestor class in asClass
      // limits the output to the parent's fields.
      if(asClass == null) {
         if(this.chargableNetworks != null) {
            Iterator chargable = this.chargableNetworks.iterator();

            while(chargable.hasNext()) {
               CardNetwork network = (CardNetwork)chargable.next();
               // Null entries are skipped, so an entry read from an unknown code is dropped when
               // the message is written again. For example, code 99 makes fromCode yield null.
               if(network != null) {
                  writer.writeEnum(100, network.code);
               }
            }
         }

         if(this.authorizableNetworks != null) {
            Iterator authorizable = this.authorizableNetworks.iterator();

            while(authorizable.hasNext()) {
               CardNetwork network = (CardNetwork)authorizable.next();
               if(network != null) {
                  writer.writeEnum(101, network.code);
               }
            }
         }

      }
   }

   @Override
   public void writeTo(MessageWriter writer, boolean typed, Class asClass) throws IOException {
      if(asClass != null && !asClass.equals(ApplePayAccountResponseData.class)) {
         super.writeTo(writer, typed, asClass);
      } else {
         writer.writeInt(1, 1491);
         this.writeFields(writer, typed, asClass);
      }
   }

   @Override
   public void appendTo(TextBuilder out, ModeSource mode) {
      out.append("ApplePayAccountResponseData{");
      if(mode.isEnabled()) {
         out.append("..}");
      } else {
         super.appendTo(out, mode);
         LocationFilter printer = FieldPrinterFactory.withSeparator(out, ", ", out, mode);
         printer.appendListField(100, "chargableNetworks", this.chargableNetworks);
         printer.appendListField(101, "authorizableNetworks", this.authorizableNetworks);
         out.append("}");
      }
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws ParseException {
      switch(field) {
      case 100:
         if(this.chargableNetworks == null) {
            this.chargableNetworks = new ArrayList();
         }

         // Each occurrence appends one element, so three field-100 entries with codes 19, 16 and 1
         // give [VISA, MASTER_CARD, AMEX] in that order.
         this.chargableNetworks.add(CardNetwork.fromCode(reader.readInt()));
         return true;
      case 101:
         if(this.authorizableNetworks == null) {
            this.authorizableNetworks = new ArrayList();
         }

         this.authorizableNetworks.add(CardNetwork.fromCode(reader.readInt()));
         return true;
      // False tells the caller that this class does not consume the field number.
      default:
         return false;
      }
   }

   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public String toString() {
      TextBuilder out = new TextBuilder();
      this.appendTo(out, ModeSource.MODE_PRIMARY);
      return out.toString();
   }
}
