/*
 * Wraps an optional Route as message 296. writeTo writes the header and, when a route is set,
 * field 2; readField stores field 2 back into route. appendTo prints the route using display flags
 * from the mode. isInitialized is always true because nothing is required.
 */
package app.api2;

import app.io.MessageWriter;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.messages.Route;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.strings.TextFormatter;
import java.io.IOException;

public final class EstimationTripRouteResponse implements Message2 {
   public Route route;

   @Override
   public final int getId() {
      return 296;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
      // The class implements Message2 directly and has no parent message to defer to, so any other
      // requested type is an error.
      if (type != null && !type.equals(EstimationTripRouteResponse.class)) {
         throw new RuntimeException(
            TextFormatter.format(String.valueOf(EstimationTripRouteResponse.class), " does not extends ", String.valueOf(type))
         );
      } else {
         writer.writeHeader(1, 296);
         if (type != null && type.equals(EstimationTripRouteResponse.class)) {
            type = null;
         }

         if (type == null) {
            // A null route is left out, and a reader then keeps route null.
            if (this.route != null) {
               writer.writeMessage(2, typed, typed ? Route.class : null, this.route);
            }
         }
      }
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("EstimationTripRouteResponse{");
      if (mode.isEnabled()) {
         builder.append("..}");
      } else {
         Route route = this.route;
         // The field-2 flags decide the output. A hidden field is skipped, a null value prints
         // only when showsNull allows, and a collapsed field prints "{..}". Otherwise the route
         // prints itself with the nested mode the flags give for 674.
         FeatureFlags flags = mode.flagsFor(2);
         if (!flags.isHidden() && (route != null || flags.showsNull())) {
            builder.out.append("route");
            builder.append("=");
            if (route == null) {
               builder.append("null");
            } else if (flags.isCollapsed()) {
               builder.append("{..}");
            } else {
               route.appendTo(builder, flags.modeFor(674));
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
         // A repeated field 2 replaces the earlier route.
         this.route = (Route)reader.readMessage(registry);
         return true;
      }
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
