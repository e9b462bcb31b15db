/*
 * Describes a saved address: an id, a weight, a title, the address itself, notes and a last-used
 * time. The address is the only required field. writeTo emits the type id 217 and then fields 2 to
 * 7 in order, skipping nulls and zeros. readField fills the fields back by number, and
 * appendFields renders them through a LocationFilter with the address marked by an asterisk.
 * isInitialized checks the same single field that writeTo insists on.
 */
package app.api2;

import java.io.IOException;
import app.messages.EntityId;
import app.messages.Address;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.text.LocationFilter;

public final class FavoriteAddress implements Message2 {
   public EntityId favoriteAddressId;
   public int weight;
   public String title;
   public Address address;
   public String notes;
   public long lastUsedDate;

   @Override
   public final int getId() {
      return 217;
   }

   @Override
   public final void writeTo(MessageWriter output, boolean addComplexType, Class declared) throws IOException {
      if (declared != null && !declared.equals(FavoriteAddress.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(FavoriteAddress.class), " does not extends ", String.valueOf(declared)));
      } else {
         output.writeInt(1, 217);
         // Clearing a declared class equal to FavoriteAddress lets the block below run; any other
         // non-null class has already thrown.
         if (declared != null && declared.equals(FavoriteAddress.class)) {
            declared = null;
         }

         if (declared == null) {
            EntityId favoriteAddressId = this.favoriteAddressId;
            if (this.favoriteAddressId != null) {
               Class idType = null;
               // The nested id carries its class only when addComplexType is true; otherwise null
               // is passed.
               if (addComplexType) {
                  idType = EntityId.class;
               }

               output.writeMessage(2, addComplexType, idType, favoriteAddressId);
            }

            int weight = this.weight;
            // A weight of 0 is omitted, so on reading, 0 and an absent weight look the same.
            if (this.weight != 0) {
               output.writeInt(3, weight);
            }

            String text = this.title;
            if (this.title != null) {
               output.writeString(4, text);
            }

            Address address = this.address;
            // By this point fields 1 to 4 may already be in output, so a null address throws with
            // part of the message already written.
            if (this.address == null) {
               throw new MissingFieldException("FavoriteAddress", "address");
            }

            Class addressType;
            if (addComplexType) {
               addressType = Address.class;
            } else {
               addressType = null;
            }

            output.writeMessage(5, addComplexType, addressType, address);
            text = this.notes;
            if (this.notes != null) {
               output.writeString(6, text);
            }

            // Same rule as weight: a lastUsedDate of 0 is not written.
            long lastUsedDate = this.lastUsedDate;
            if (this.lastUsedDate != 0L) {
               output.writeLong(7, lastUsedDate);
            }

         }
      }
   }

   @Override
   public final void appendFields(TextBuilder result, ModeSource modeSource) {
      result.append("FavoriteAddress{");
      if (modeSource.isCollapsed()) {
         result.append("..}");
      } else {
         LocationFilter filter = new LocationFilter(3, result, modeSource);
         filter.appendMessage(2, "favoriteAddressId", this.favoriteAddressId);
         filter.appendValue("weight", 3, this.weight);
         filter.appendString(4, "title", this.title);
         // The asterisk in "address*" marks the one required field.
         filter.appendMessage(5, "address*", this.address);
         filter.appendString(6, "notes", this.notes);
         filter.appendValue("lastUsedDate", 7, this.lastUsedDate);
         result.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader input, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
      int weight;
      switch(fieldNumber) {
      case 2:
         // Nested messages are cast to their expected class; a message of another type raises
         // ClassCastException.
         this.favoriteAddressId = (EntityId)input.readMessage(extensionRegistry);
         return true;
      case 3:
         weight = input.readInt();
         this.weight = weight;
         return true;
      case 4:
         this.title = input.readString();
         return true;
      case 5:
         this.address = (Address)input.readMessage(extensionRegistry);
         return true;
      case 6:
         this.notes = input.readString();
         return true;
      case 7:
         long lastUsedDate = input.readLong();
         this.lastUsedDate = lastUsedDate;
         return true;
      // Field 1 and unlisted numbers return false, leaving them to the caller.
      default:
         return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return this.address != null;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFields(builder, ModeSource.DEFAULT);
      return builder.toString();
   }
}
