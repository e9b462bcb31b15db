/*
 * Carries order search criteria: an order id, a phone number and a driver id, all optional.
 * writeTo writes the type id 530 in field 1 and then only the criteria that are set. readField
 * restores them by field number, and appendFields renders them with no required marker. Since
 * nothing is required, isInitialized is always true, and an instance with all three fields null
 * writes as just its type id.
 */
package app.api2;

import java.io.IOException;
import app.messages.EntityId;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.text.LocationFilter;

public final class OrderSearchRequest implements Message2 {
   public EntityId orderId;
   public String phoneNumber;
   public EntityId driverId;

   @Override
   public final int getId() {
      return 530;
   }

   @Override
   public final void writeTo(MessageWriter output, boolean addComplexType, Class declared) throws IOException {
      if (declared != null && !declared.equals(OrderSearchRequest.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(OrderSearchRequest.class), " does not extends ", String.valueOf(declared)));
      } else {
         output.writeInt(1, 530);
         if (declared != null && declared.equals(OrderSearchRequest.class)) {
            declared = null;
         }

         if (declared == null) {
            // The local id is reused for driverId below; each use reads its field right before it
            // is written.
            EntityId id = this.orderId;
            if (this.orderId != null) {
               Class orderIdType = null;
               // The class is passed only when addComplexType is true; with false, writeMessage
               // gets null.
               if (addComplexType) {
                  orderIdType = EntityId.class;
               }

               output.writeMessage(2, addComplexType, orderIdType, id);
            }

            String phoneNumber = this.phoneNumber;
            // Only null is tested, so an empty phone number is still written.
            if (this.phoneNumber != null) {
               output.writeString(3, phoneNumber);
            }

            id = this.driverId;
            if (this.driverId != null) {
               Class driverIdType;
               if (addComplexType) {
                  driverIdType = EntityId.class;
               } else {
                  driverIdType = null;
               }

               output.writeMessage(4, addComplexType, driverIdType, id);
            }

         }
      }
   }

   @Override
   public final void appendFields(TextBuilder result, ModeSource modeSource) {
      result.append("OrderSearchRequest{");
      if (modeSource.isCollapsed()) {
         result.append("..}");
      } else {
         LocationFilter filter = new LocationFilter(3, result, modeSource);
         // No label carries an asterisk, since none of these fields is required.
         filter.appendMessage(2, "orderId", this.orderId);
         filter.appendString(3, "phoneNumber", this.phoneNumber);
         filter.appendMessage(4, "driverId", this.driverId);
         result.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader input, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
      switch(fieldNumber) {
      case 2:
         // Both ids decode as EntityId; a nested message of another type fails the cast with
         // ClassCastException.
         this.orderId = (EntityId)input.readMessage(extensionRegistry);
         return true;
      case 3:
         this.phoneNumber = input.readString();
         return true;
      case 4:
         this.driverId = (EntityId)input.readMessage(extensionRegistry);
         return true;
      // Field 1 and any number not listed here return false.
      default:
         return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFields(builder, ModeSource.DEFAULT);
      return builder.toString();
   }
}
