/*
 * Requests a driver search as message 630, carrying one required OrderDetails in field 2. writeTo
 * writes the header and then the details, throwing MissingFieldException when they are null.
 * readField stores field 2 and rejects every other number. appendTo prints the details under the
 * field-2 display flags, and isInitialized checks only that the details are present.
 */
package app.api2;

import app.io.MessageWriter;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.strings.TextFormatter;
import java.io.IOException;

public final class SearchDriversRequest implements Message2 {
   public OrderDetails orderDetails;

   @Override
   public final int getId() {
      return 630;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
      // Any requested type other than this class throws before writing, since the message has no
      // parent type to be written as.
      if (type != null && !type.equals(SearchDriversRequest.class)) {
         throw new RuntimeException(
            TextFormatter.format(String.valueOf(SearchDriversRequest.class), " does not extends ", String.valueOf(type))
         );
      } else {
         writer.writeHeader(1, 630);
         if (type != null && type.equals(SearchDriversRequest.class)) {
            type = null;
         }

         if (type == null) {
            // A null orderDetails throws only after the header has been written.
            if (this.orderDetails == null) {
               throw new MissingFieldException("SearchDriversRequest", "orderDetails");
            } else {
               writer.writeMessage(2, typed, typed ? OrderDetails.class : null, this.orderDetails);
            }
         }
      }
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("SearchDriversRequest{");
      if (mode.isEnabled()) {
         builder.append("..}");
      } else {
         OrderDetails details = this.orderDetails;
         // Field 2 is skipped when hidden. When null, it prints "null" only if showsNull allows. A
         // collapsed field prints "{..}", and otherwise the details render with the mode the flags
         // give for 221.
         FeatureFlags flags = mode.flagsFor(2);
         if (!flags.isHidden() && (details != null || flags.showsNull())) {
            // Written straight to builder.out with the * that marks the field as required.
            builder.out.append("orderDetails*");
            builder.append("=");
            if (details == null) {
               builder.append("null");
            } else if (flags.isCollapsed()) {
               builder.append("{..}");
            } else {
               details.appendTo(builder, flags.modeFor(221));
            }
         }

         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry registry, int field) {
      if (field != 2) {
         return false;
      } else {
         // A second field 2 overwrites the first.
         this.orderDetails = (OrderDetails)reader.readMessage(registry);
         return true;
      }
   }

   @Override
   public final boolean isInitialized() {
      return this.orderDetails != null;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
