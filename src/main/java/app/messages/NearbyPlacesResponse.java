/*
 * Returns nearby places for id 681, extending GeoResponse, as a list of NearbyRecord messages plus
 * the source they came from. writeFields first hands the adjusted class to the parent, then writes
 * each place as a repeated field 2 and the source's value as field 3. Parsing goes through
 * readField. Field 2 appends one record per occurrence, field 3 maps a code to a source, and other
 * numbers go to the parent. isInitialized is always true here.
 */
package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.printing.FieldPrinterFactory;
import app.wire.MessageReader;
import java.io.IOException;
import java.util.ArrayList;

public final class NearbyPlacesResponse extends GeoResponse {
   public ArrayList places;
   public PlaceSource source;

   @Override
   public final void writeFields(MessageWriter writer, boolean isRequest, Class messageClass) throws IOException {
      // When written under a parent class, s is that class, so this class's fields are skipped and
      // only the parent's writeFields runs.
      var s = messageClass == null || messageClass.equals(NearbyPlacesResponse.class) ? null : messageClass;
      super.writeFields(writer, isRequest, s);
      if (s == null) {
         var places = this.places;
         if (places != null) {
            var index = 0;
            var size = places.size();

            // Each list entry becomes its own field 2 entry, in list order; an empty or null list
            // writes none.
            while(index < size) {
               var place = (NearbyRecord)places.get(index);
               index++;
               writer.writeMessage(2, isRequest, isRequest ?  NearbyRecord.class : null, place);
            }
         }

         var source = this.source;
         if (source != null) {
            writer.writeInt(3, source.value);
         }
      }
   }

   @Override
   public final int getId() {
      return 681;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class messageClass) throws IOException {
      if (messageClass == null || messageClass.equals(NearbyPlacesResponse.class)) {
         writer.writeId(1, 681);
         writeFields(writer, isRequest, messageClass);
      } else {
         super.writeTo(writer, isRequest, messageClass);
      }
   }

   @Override
   public final String toString() {
      var builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("NearbyPlacesResponse{");
      if (mode.isCollapsed()) {
         builder.append("..}");
      } else {
         super.appendTo(builder, mode);
         var fieldPrinter = FieldPrinterFactory.create(builder, ", ", builder, mode);
         fieldPrinter.appendMessageList(2, "places", places);
         fieldPrinter.appendValue("source", 3, source);
         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {

      switch (fieldNumber) {
         case 2:
            if (places == null) {
               // The list is created lazily, so a response with no field 2 keeps places null
               // rather than empty.
               places = new ArrayList();
            }

            ArrayList placeList = places;

            NearbyRecord place = (NearbyRecord) reader.readMessage(registry);
            placeList.add(place);
            break;
         case 3:
            int sourceCode = reader.readInt();
            PlaceSource parsedSource;
            // Codes other than 0 and 1 leave source null, which writeFields then skips.
            switch (sourceCode) {
               case 0:
                  parsedSource = PlaceSource.FOURSQUARE;
                  break;
               case 1:
                  parsedSource = PlaceSource.GOOGLE;
                  break;
               default:
                  parsedSource = null;
            }

            source = parsedSource;
            break;
         default:
            // Unknown numbers fall through to the parent, whose result is returned as is.
            return super.readField(reader, registry, fieldNumber);
      }
   return true;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }
}
