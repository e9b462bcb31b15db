package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import java.io.IOException;
import java.util.Objects;

/**
 * Message 20, a point on the map: latitude (field 2) and longitude (field 3), both required.
 */
public final class GeoPoint implements Message2 {
   public Double latitude;
   public Double longitude;

   public GeoPoint() {
   }

   public GeoPoint(Double latitude, Double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   @Override
   public final int getId() {
      return 20;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(GeoPoint.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      }
      writer.writeId(1, 20);
      writeFields(writer, isRequest, messageClass);
   }

   @Override
   public final void writeFields(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (latitude == null) {
         throw new MissingFieldException("GeoPoint", "latitude");
      }
      writer.writeDouble(2, latitude);
      if (longitude == null) {
         throw new MissingFieldException("GeoPoint", "longitude");
      }
      writer.writeDouble(3, longitude);
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws ParseException {
      switch (fieldNumber) {
         case 2:
            latitude = reader.readDouble();
            return true;
         case 3:
            longitude = reader.readDouble();
            return true;
         default:
            return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return latitude != null && longitude != null;
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("GeoPoint{");
      if (mode.isCollapsed()) {
         builder.append("..}");
         return;
      }
      builder.append("latitude*=").append(String.valueOf(latitude));
      builder.append(", longitude*=").append(String.valueOf(longitude));
      builder.append("}");
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof GeoPoint)) {
         return false;
      }
      GeoPoint that = (GeoPoint) obj;
      return Objects.equals(latitude, that.latitude) && Objects.equals(longitude, that.longitude);
   }

   @Override
   public final int hashCode() {
      return Objects.hash(latitude, longitude);
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
