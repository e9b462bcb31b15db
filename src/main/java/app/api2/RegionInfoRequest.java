/*
 * Message with type id 245 that carries a latitude and a longitude, both required, and converts
 * them to and from the wire format as doubles in fields 2 and 3. writeTo checks latitude before
 * longitude and throws MissingFieldException for the first one that is missing. isInitialized
 * needs both.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.util.TextUtil;
import java.io.IOException;

public final class RegionInfoRequest implements Message2 {
   /**
    * Boxed so that unset (null) differs from 0.0, which is an ordinary coordinate and is written
    * like any other value.
    */
   public Double latitude;
   public Double longitude;

   @Override
   public void writeTo(MessageWriter w, boolean stackWalking, Class baseClass) throws IOException {
      if (baseClass != null && !baseClass.equals(RegionInfoRequest.class)) {
         // Any base class other than null or this class throws, and the message names both
         // classes.
         throw new RuntimeException(TextUtil.concat(String.valueOf(RegionInfoRequest.class), " does not extends ", String.valueOf(baseClass)));
      } else {
         // field 1 carries the message type id
         w.writeInt(1, 245);
         if (baseClass != null && baseClass.equals(RegionInfoRequest.class)) {
            baseClass = null;
         }

         if (baseClass == null) {
            Double f = this.latitude;
            // Latitude is checked first, so when both are null the exception names latitude, not
            // longitude.
            if (f != null) {
               w.writeDouble(2, f);
               Double v = this.longitude;
               if (v != null) {
                  w.writeDouble(3, v);
               } else {
                  throw new MissingFieldException("RegionInfoRequest", "longitude");
               }
            } else {
               throw new MissingFieldException("RegionInfoRequest", "latitude");
            }
         }
      }
   }

   @Override
   public boolean mergeField(MessageReader m, ExtensionRegistry r, int field) throws ParseException {
      // Only field numbers 2 and 3 are read; a repeated one overwrites, and any other number
      // returns false.
      switch (field) {
         case 2:
            this.latitude = m.readDouble();
            return true;
         case 3:
            this.longitude = m.readDouble();
            return true;
         default:
            return false;
      }
   }

   @Override
   public int getId() {
      return 245;
   }

   @Override
   public boolean isInitialized() {
      return this.latitude != null && this.longitude != null;
   }

   @Override
   public String toString() {
      TextBuilder b = new TextBuilder();
      this.appendFields(b, ModeSource.MODE_PRIMARY);
      return b.toString();
   }

   @Override
   public void appendFields(TextBuilder b, ModeSource m) {
      b.write("RegionInfoRequest{");
      if (m.isEnabled()) {
         // An enabled mode prints only RegionInfoRequest{..} and reads no field.
         b.write("..}");
      } else {
         LocationFilter f = new LocationFilter(3, b, m);
         // Both labels carry an asterisk because isInitialized requires both coordinates.
         f.appendObjectField("latitude*", 2, this.latitude);
         f.appendObjectField("longitude*", 3, this.longitude);
         b.write("}");
      }
   }
}
