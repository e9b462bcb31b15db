/*
 * Asks for a passenger search by phone number, its one field, which is required. writeTo emits the
 * type id 520 and then the number in field 2, throwing MissingFieldException when it is null.
 * readField sets it from field 2, and isInitialized reports whether it is present. appendFields
 * labels it "phoneNumber*" to mark it required.
 */
package app.api2;

import java.io.IOException;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.text.LocationFilter;

public final class SearchPassengerRequest implements Message2 {
   public String phoneNumber;

   @Override
   public final int getId() {
      return 520;
   }

   @Override
   public final void writeTo(MessageWriter output, boolean addComplexType, Class declared) throws IOException {
      if (declared != null && !declared.equals(SearchPassengerRequest.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(SearchPassengerRequest.class), " does not extends ", String.valueOf(declared)));
      } else {
         output.writeInt(1, 520);
         if (declared != null && declared.equals(SearchPassengerRequest.class)) {
            declared = null;
         }

         if (declared == null) {
            String phoneNumber = this.phoneNumber;
            // Here null is an error rather than a skip. An empty string passes this check and is
            // written.
            if (this.phoneNumber == null) {
               // Field 1 with the type id is already in output when this throws.
               throw new MissingFieldException("SearchPassengerRequest", "phoneNumber");
            }

            output.writeString(2, phoneNumber);
         }
      }
   }

   @Override
   public final void appendFields(TextBuilder result, ModeSource modeSource) {
      result.append("SearchPassengerRequest{");
      if (modeSource.isCollapsed()) {
         result.append("..}");
      } else {
         LocationFilter filter = new LocationFilter(3, result, modeSource);
         filter.appendString(2, "phoneNumber*", this.phoneNumber);
         result.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader input, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
      switch(fieldNumber) {
      case 2:
         this.phoneNumber = input.readString();
         return true;
      // Field 1 and any other number fall through to false, leaving them to the caller.
      default:
         return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return this.phoneNumber != null;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFields(builder, ModeSource.DEFAULT);
      return builder.toString();
   }
}
