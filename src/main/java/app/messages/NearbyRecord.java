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
 * Message 679, one nearby place: its id, its source-qualified id ("google:abc"), the provider's
 * place id, its name, its address and its point. All fields are optional.
 */
public final class NearbyRecord implements Message2 {
   public String id;
   public String sourceId;
   public String placeId;
   public String name;
   public Address address;
   public OrderPoint location;

   /** The address under the name the place readers set it by. */
   public Address getPlace() {
      return address;
   }

   public void setPlace(Address place) {
      this.address = place;
   }

   /** The source-qualified id under the name the place readers set it by. */
   public String getKey() {
      return sourceId;
   }

   public void setKey(String key) {
      this.sourceId = key;
   }

   @Override
   public final int getId() {
      return 679;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(NearbyRecord.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      }
      writer.writeId(1, 679);
      writeFields(writer, isRequest, messageClass);
   }

   @Override
   public final void writeFields(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (id != null) {
         writer.writeString(2, id);
      }
      if (sourceId != null) {
         writer.writeString(3, sourceId);
      }
      if (placeId != null) {
         writer.writeString(4, placeId);
      }
      if (name != null) {
         writer.writeString(5, name);
      }
      if (address != null) {
         writer.writeMessage(6, isRequest, isRequest ? Address.class : null, address);
      }
      if (location != null) {
         writer.writeMessage(7, isRequest, isRequest ? OrderPoint.class : null, location);
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws ParseException {
      switch (fieldNumber) {
         case 2:
            id = reader.readString();
            return true;
         case 3:
            sourceId = reader.readString();
            return true;
         case 4:
            placeId = reader.readString();
            return true;
         case 5:
            name = reader.readString();
            return true;
         case 6:
            address = (Address) reader.readMessage(registry);
            return true;
         case 7:
            location = (OrderPoint) reader.readMessage(registry);
            return true;
         default:
            return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("NearbyRecord{");
      if (mode.isCollapsed()) {
         builder.append("..}");
         return;
      }
      builder.append("id=").append(String.valueOf(id));
      builder.append(", sourceId=").append(String.valueOf(sourceId));
      builder.append(", placeId=").append(String.valueOf(placeId));
      builder.append(", name=").append(String.valueOf(name));
      builder.append(", address=").append(String.valueOf(address));
      builder.append(", location=").append(String.valueOf(location));
      builder.append("}");
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
