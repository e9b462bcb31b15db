package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import java.io.IOException;

/**
 * Message 25, a postal address: its point (field 2), the names and parts of the address as the
 * geocoder gives them (fields 3 to 26), its bounds and viewport (27, 28) and display labels
 * (29 to 32); every field is optional.
 */
public final class Address implements Message2 {
   public GeoPoint location;
   public String name;
   public String fullAddress;
   public String formattedAddress;
   /** The distance to the address as a place search result gives it, as text; not sent on the wire. */
   public String distanceText;
   public String street;
   public String houseNumber;
   public String building;
   public String buildingName;
   public String entrance;
   public String area;
   public String neighborhood;
   public String district;
   public String subDistrict;
   public String locality;
   public String city;
   public String county;
   public String region;
   public String state;
   public String country;
   public String countryCode;
   public String postalCode;
   public String postcode;
   public String description;
   public String displayName;
   public String plainText;
   public BoundingBox bounds;
   public BoundingBox viewport;
   public String title;
   public String shortName;
   public String fullName;
   public String rawText;

   public Address() {
   }

   public Address(GeoPoint location) {
      this.location = location;
   }

   @Override
   public final int getId() {
      return 25;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(Address.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      }
      writer.writeId(1, 25);
      writeFields(writer, isRequest, messageClass);
   }

   @Override
   public final void writeFields(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (location != null) writer.writeMessage(2, isRequest, isRequest ? GeoPoint.class : null, location);
      if (name != null) writer.writeString(3, name);
      if (fullAddress != null) writer.writeString(4, fullAddress);
      if (formattedAddress != null) writer.writeString(5, formattedAddress);
      if (street != null) writer.writeString(6, street);
      if (houseNumber != null) writer.writeString(7, houseNumber);
      if (building != null) writer.writeString(8, building);
      if (buildingName != null) writer.writeString(9, buildingName);
      if (entrance != null) writer.writeString(10, entrance);
      if (area != null) writer.writeString(11, area);
      if (neighborhood != null) writer.writeString(12, neighborhood);
      if (district != null) writer.writeString(13, district);
      if (subDistrict != null) writer.writeString(14, subDistrict);
      if (locality != null) writer.writeString(15, locality);
      if (city != null) writer.writeString(16, city);
      if (county != null) writer.writeString(17, county);
      if (region != null) writer.writeString(18, region);
      if (state != null) writer.writeString(19, state);
      if (country != null) writer.writeString(20, country);
      if (countryCode != null) writer.writeString(21, countryCode);
      if (postalCode != null) writer.writeString(22, postalCode);
      if (postcode != null) writer.writeString(23, postcode);
      if (description != null) writer.writeString(24, description);
      if (displayName != null) writer.writeString(25, displayName);
      if (plainText != null) writer.writeString(26, plainText);
      if (bounds != null) writer.writeMessage(27, isRequest, isRequest ? BoundingBox.class : null, bounds);
      if (viewport != null) writer.writeMessage(28, isRequest, isRequest ? BoundingBox.class : null, viewport);
      if (title != null) writer.writeString(29, title);
      if (shortName != null) writer.writeString(30, shortName);
      if (fullName != null) writer.writeString(31, fullName);
      if (rawText != null) writer.writeString(32, rawText);
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws ParseException {
      switch (fieldNumber) {
         case 2:
            location = (GeoPoint) reader.readMessage(registry);
            return true;
         case 3:
            name = reader.readString();
            return true;
         case 4:
            fullAddress = reader.readString();
            return true;
         case 5:
            formattedAddress = reader.readString();
            return true;
         case 6:
            street = reader.readString();
            return true;
         case 7:
            houseNumber = reader.readString();
            return true;
         case 8:
            building = reader.readString();
            return true;
         case 9:
            buildingName = reader.readString();
            return true;
         case 10:
            entrance = reader.readString();
            return true;
         case 11:
            area = reader.readString();
            return true;
         case 12:
            neighborhood = reader.readString();
            return true;
         case 13:
            district = reader.readString();
            return true;
         case 14:
            subDistrict = reader.readString();
            return true;
         case 15:
            locality = reader.readString();
            return true;
         case 16:
            city = reader.readString();
            return true;
         case 17:
            county = reader.readString();
            return true;
         case 18:
            region = reader.readString();
            return true;
         case 19:
            state = reader.readString();
            return true;
         case 20:
            country = reader.readString();
            return true;
         case 21:
            countryCode = reader.readString();
            return true;
         case 22:
            postalCode = reader.readString();
            return true;
         case 23:
            postcode = reader.readString();
            return true;
         case 24:
            description = reader.readString();
            return true;
         case 25:
            displayName = reader.readString();
            return true;
         case 26:
            plainText = reader.readString();
            return true;
         case 27:
            bounds = (BoundingBox) reader.readMessage(registry);
            return true;
         case 28:
            viewport = (BoundingBox) reader.readMessage(registry);
            return true;
         case 29:
            title = reader.readString();
            return true;
         case 30:
            shortName = reader.readString();
            return true;
         case 31:
            fullName = reader.readString();
            return true;
         case 32:
            rawText = reader.readString();
            return true;
         default:
            return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   /** A copy with its own point; the other fields are strings or shared boxes. */
   public final Address copy() {
      Address copy = new Address();
      copy.location = location == null ? null : new GeoPoint(location.latitude, location.longitude);
      copy.name = name;
      copy.fullAddress = fullAddress;
      copy.formattedAddress = formattedAddress;
      copy.distanceText = distanceText;
      copy.street = street;
      copy.houseNumber = houseNumber;
      copy.building = building;
      copy.buildingName = buildingName;
      copy.entrance = entrance;
      copy.area = area;
      copy.neighborhood = neighborhood;
      copy.district = district;
      copy.subDistrict = subDistrict;
      copy.locality = locality;
      copy.city = city;
      copy.county = county;
      copy.region = region;
      copy.state = state;
      copy.country = country;
      copy.countryCode = countryCode;
      copy.postalCode = postalCode;
      copy.postcode = postcode;
      copy.description = description;
      copy.displayName = displayName;
      copy.plainText = plainText;
      copy.bounds = bounds;
      copy.viewport = viewport;
      copy.title = title;
      copy.shortName = shortName;
      copy.fullName = fullName;
      copy.rawText = rawText;
      return copy;
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("Address{");
      if (mode.isCollapsed()) {
         builder.append("..}");
         return;
      }
      String separator = "";
      if (location != null) {
         builder.append(separator).append("location=").append(String.valueOf(location));
         separator = ", ";
      }
      if (name != null) {
         builder.append(separator).append("name=").append(String.valueOf(name));
         separator = ", ";
      }
      if (fullAddress != null) {
         builder.append(separator).append("fullAddress=").append(String.valueOf(fullAddress));
         separator = ", ";
      }
      if (formattedAddress != null) {
         builder.append(separator).append("formattedAddress=").append(String.valueOf(formattedAddress));
         separator = ", ";
      }
      if (street != null) {
         builder.append(separator).append("street=").append(String.valueOf(street));
         separator = ", ";
      }
      if (houseNumber != null) {
         builder.append(separator).append("houseNumber=").append(String.valueOf(houseNumber));
         separator = ", ";
      }
      if (building != null) {
         builder.append(separator).append("building=").append(String.valueOf(building));
         separator = ", ";
      }
      if (buildingName != null) {
         builder.append(separator).append("buildingName=").append(String.valueOf(buildingName));
         separator = ", ";
      }
      if (entrance != null) {
         builder.append(separator).append("entrance=").append(String.valueOf(entrance));
         separator = ", ";
      }
      if (area != null) {
         builder.append(separator).append("area=").append(String.valueOf(area));
         separator = ", ";
      }
      if (neighborhood != null) {
         builder.append(separator).append("neighborhood=").append(String.valueOf(neighborhood));
         separator = ", ";
      }
      if (district != null) {
         builder.append(separator).append("district=").append(String.valueOf(district));
         separator = ", ";
      }
      if (subDistrict != null) {
         builder.append(separator).append("subDistrict=").append(String.valueOf(subDistrict));
         separator = ", ";
      }
      if (locality != null) {
         builder.append(separator).append("locality=").append(String.valueOf(locality));
         separator = ", ";
      }
      if (city != null) {
         builder.append(separator).append("city=").append(String.valueOf(city));
         separator = ", ";
      }
      if (county != null) {
         builder.append(separator).append("county=").append(String.valueOf(county));
         separator = ", ";
      }
      if (region != null) {
         builder.append(separator).append("region=").append(String.valueOf(region));
         separator = ", ";
      }
      if (state != null) {
         builder.append(separator).append("state=").append(String.valueOf(state));
         separator = ", ";
      }
      if (country != null) {
         builder.append(separator).append("country=").append(String.valueOf(country));
         separator = ", ";
      }
      if (countryCode != null) {
         builder.append(separator).append("countryCode=").append(String.valueOf(countryCode));
         separator = ", ";
      }
      if (postalCode != null) {
         builder.append(separator).append("postalCode=").append(String.valueOf(postalCode));
         separator = ", ";
      }
      if (postcode != null) {
         builder.append(separator).append("postcode=").append(String.valueOf(postcode));
         separator = ", ";
      }
      if (description != null) {
         builder.append(separator).append("description=").append(String.valueOf(description));
         separator = ", ";
      }
      if (displayName != null) {
         builder.append(separator).append("displayName=").append(String.valueOf(displayName));
         separator = ", ";
      }
      if (plainText != null) {
         builder.append(separator).append("plainText=").append(String.valueOf(plainText));
         separator = ", ";
      }
      if (bounds != null) {
         builder.append(separator).append("bounds=").append(String.valueOf(bounds));
         separator = ", ";
      }
      if (viewport != null) {
         builder.append(separator).append("viewport=").append(String.valueOf(viewport));
         separator = ", ";
      }
      if (title != null) {
         builder.append(separator).append("title=").append(String.valueOf(title));
         separator = ", ";
      }
      if (shortName != null) {
         builder.append(separator).append("shortName=").append(String.valueOf(shortName));
         separator = ", ";
      }
      if (fullName != null) {
         builder.append(separator).append("fullName=").append(String.valueOf(fullName));
         separator = ", ";
      }
      if (rawText != null) {
         builder.append(separator).append("rawText=").append(String.valueOf(rawText));
         separator = ", ";
      }
      builder.append("}");
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }

   // The Android geocoder's names for the address parts, as the geocoding source fills them.

   /** The house number (houseNumber). */
   public final String getStreetNumber() {
      return houseNumber;
   }

   public final void setStreetNumber(String value) {
      this.houseNumber = value;
   }

   /** The district within the city (district). */
   public final String getSubLocality() {
      return district;
   }

   public final void setSubLocality(String value) {
      this.district = value;
   }

   /** The county (county). */
   public final String getSubAdminArea() {
      return county;
   }

   public final void setSubAdminArea(String value) {
      this.county = value;
   }

   /** The region (state or province) (region). */
   public final String getAdminArea() {
      return region;
   }

   public final void setAdminArea(String value) {
      this.region = value;
   }

   /** The country name (country). */
   public final String getCountryName() {
      return country;
   }

   public final void setCountryName(String value) {
      this.country = value;
   }

   /** The name of the place (name). */
   public final String getFeatureName() {
      return name;
   }

   public final void setFeatureName(String value) {
      this.name = value;
   }

   /** The building (building). */
   public final String getPremises() {
      return building;
   }

   public final void setPremises(String value) {
      this.building = value;
   }

   /** The full address line (fullAddress). */
   public final String getAddressLine() {
      return fullAddress;
   }

   public final void setAddressLine(String value) {
      this.fullAddress = value;
   }
}
