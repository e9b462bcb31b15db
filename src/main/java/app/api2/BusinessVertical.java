/*
 * Carries a business vertical as a wire message: a required type code and an optional url. writeTo
 * emits the message id and then the fields. readField fills one field per tag while parsing, and
 * isInitialized reports whether the required type is present. toString goes through appendFields,
 * which prints either the fields or a collapsed form depending on the mode.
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

public final class BusinessVertical implements Message2 {
   /**
    * Required: writeTo throws MissingFieldException when it is null, and readField sets it to null
    * for any code it does not map.
    */
   public BusinessVerticalType type;
   /**
    * Optional; written as tag 2 only when non-null.
    */
   public String url;

   @Override
   public int getId() {
      return 2344;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean fetchClass, Class messageClass) throws IOException {
      // Any target class other than this one is rejected; null or BusinessVertical.class both mean
      // write this class.
      if(messageClass != null && !messageClass.equals(BusinessVertical.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(BusinessVertical.class), " does not extends ", String.valueOf(messageClass)));
      } else {
         // The message id goes out before any field, so a MissingFieldException below is thrown
         // after the id has already been written.
         writer.writeInt(1, 2344);
         // After the check above messageClass is null or this class, so this line always leaves it
         // null and the field block runs.
         messageClass = messageClass != null && messageClass.equals(BusinessVertical.class)?null:messageClass;
         if (messageClass == null) {
            if (this.type != null) {
               // The enum's numeric code is written, matching the numbers readField maps back; for
               // example, FOOD writes 2.
               writer.writeEnum(1, this.type.code);
               if (this.url != null) {
                  writer.writeString(2, this.url);
                  return;
               }
               return;
            }
            throw new MissingFieldException("BusinessVertical", "type");
         }
      }
   }

   @Override
   public boolean isInitialized() {
      return this.type != null;
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int i) throws IOException {
      switch (i) {
         case 1:
            // Codes 1 to 21 map to the constants with the same code; for example, 14 gives
            // DELIVERY_15_MIN. Any other value, such as 0 or 22, sets type to null, which makes
            // isInitialized false and a later writeTo throw.
            switch (reader.readInt()) {
               case 1:
                  type = BusinessVerticalType.RIDE;
                  break;
               case 2:
                  type = BusinessVerticalType.FOOD;
                  break;
               case 3:
                  type = BusinessVerticalType.GROCERY;
                  break;
               case 4:
                  type = BusinessVerticalType.FOOD_AND_GROCERY;
                  break;
               case 5:
                  type = BusinessVerticalType.EATS;
                  break;
               case 6:
                  type = BusinessVerticalType.SHOP;
                  break;
               case 7:
                  type = BusinessVerticalType.STORE;
                  break;
               case 8:
                  type = BusinessVerticalType.PET_STORE;
                  break;
               case 9:
                  type = BusinessVerticalType.CONVENIENCE_STORE;
                  break;
               case 10:
                  type = BusinessVerticalType.EXPRESS;
                  break;
               case 11:
                  type = BusinessVerticalType.DELIVERY;
                  break;
               case 12:
                  type = BusinessVerticalType.DELIVERY_EXPRESS;
                  break;
               case 13:
                  type = BusinessVerticalType.DELIVERY_FAST;
                  break;
               case 14:
                  type = BusinessVerticalType.DELIVERY_15_MIN;
                  break;
               case 15:
                  type = BusinessVerticalType.DELIVERY_30_MIN;
                  break;
               case 16:
                  type = BusinessVerticalType.MARKET;
                  break;
               case 17:
                  type = BusinessVerticalType.MARKETPLACE;
                  break;
               case 18:
                  type = BusinessVerticalType.HYPER_MARKET;
                  break;
               case 19:
                  type = BusinessVerticalType.SUPER_MARKET;
                  break;
               case 20:
                  type = BusinessVerticalType.MINI_MARKET;
                  break;
               case 21:
                  type = BusinessVerticalType.PHARMACY;
                  break;
               default:
                  type = null;
                  break;
            }
            break;
         case 2:
            url = reader.readString();
            break;
         // Unknown tags return false so the caller can handle them; known tags fall through to
         // return true.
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
      s.append("BusinessVertical{");
      // When the mode is enabled only the name and '..' are printed, as 'BusinessVertical{..}',
      // and no field is read.
      if(mode.isEnabled()) {
         s.append("..}");
      } else {
         LocationFilter printer = new LocationFilter(3, s, mode);
         // The asterisk marks the field that isInitialized requires; the numbers passed are the
         // wire tags.
         printer.appendObjectField("type*", 1, type);
         printer.appendStringField(2, "url", url);
         s.append("}");
      }
   }
}
