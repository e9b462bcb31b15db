/*
 * Wire message with type id 1009 that holds a repeated list of WalletTripAvailabilityParam
 * messages under field 2 and nothing else. readField appends one parsed element per occurrence.
 * writeTo emits the type id and then every element in list order, and appendTo prints the list. It
 * has no required fields, so isValid is always true.
 */
package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import java.io.IOException;
import java.util.ArrayList;

public final class WalletTripAvailabilityRequest implements Message2 {
   /**
    * A raw list of WalletTripAvailabilityParam elements. It stays null until the first field 2 is
    * read, and a null list and an empty list both write no elements.
    */
   public ArrayList params;

   @Override
   public final int getId() {
      return 1009;
   }

   @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldId) {
      if (fieldId != 2) {
         return false;
      } else {
         // The list is created lazily, so a message with no field 2 keeps params null.
         if (this.params == null) {
            this.params = new ArrayList();
         }

         // Elements are added in arrival order, so three field-2 entries give a list of size three
         // in that order.
         this.params.add((WalletTripAvailabilityParam) reader.readMessage(extensionRegistry));
         return true;
      }
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean includeDefaults, Class color) throws IOException {
      if (color != null && !color.equals(WalletTripAvailabilityRequest.class)) {
         StringBuilder stringBuilder = new StringBuilder();
         stringBuilder.append(WalletTripAvailabilityRequest.class);
         stringBuilder.append(" does not extends ");
         stringBuilder.append(color);
         throw new RuntimeException(stringBuilder.toString());
      } else {
         writer.writeInt(1, 1009);
         Class cls;
         if (color == null) {
            cls = WalletTripAvailabilityRequest.class;
            color = null;
         } else {
            cls = WalletTripAvailabilityRequest.class;
         }

         if (cls.equals(color)) {
            color = null;
         }

         if (color == null) {
            ArrayList param = this.params;
            if (param != null) {
               int size = param.size();

               // size is read once, before the loop. Each element goes out as its own field 2
               // entry, in the same order readField built them.
               for(int i = 0; i < size; ++i) {
                  WalletTripAvailabilityParam item = (WalletTripAvailabilityParam)param.get(i);
                  if (includeDefaults) {
                     // The nested type argument is WalletTripAvailabilityParam.class only when
                     // includeDefaults is set.
                     color = WalletTripAvailabilityParam.class;
                  } else {
                     color = null;
                  }

                  writer.writeMessage(2, includeDefaults, color, item);
               }
            }
         }
      }
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("WalletTripAvailabilityRequest{");
      if (mode.isEnabled()) {
         builder.append("..}");
      } else {
         LocationFilter printer = new LocationFilter(3, builder, mode);
         printer.appendMessageListField(2, "params", this.params);
         builder.append("}");
      }

   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }

   @Override
   public final boolean isValid() {
      return true;
   }
}
