/*
 * Requests a dispatch change for one order. The order id is required, and a proposal id,
 * passenger, order details, a manual-assign flag and a driver with estimation may come with it.
 * writeTo emits the type id 503, checks and writes the order id in field 2, then writes each
 * optional field that is set, in ascending number. readField restores fields by number, and
 * isInitialized requires only the order id. appendFields renders every field and marks "orderId*"
 * as the required one.
 */
package app.api2;

import java.io.IOException;
import app.messages.EntityId;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.text.LocationFilter;

public final class UpdateOrderDispatchRequest implements Message2 {
   public EntityId orderId;
   public EntityId proposalId;
   public Passenger passenger;
   public OrderDetails orderDetails;
   public boolean manualAssign;
   public DriverWithEstimation manualAssignDriver;

   @Override
   public final int getId() {
      return 503;
   }

   @Override
   public final void writeTo(MessageWriter output, boolean addComplexType, Class declared) throws IOException {
      // driverType is set only for field 8, and only when addComplexType is true.
      Class driverType = null;
      if (declared != null && !declared.equals(UpdateOrderDispatchRequest.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdateOrderDispatchRequest.class), " does not extends ", String.valueOf(declared)));
      } else {
         output.writeInt(1, 503);
         if (declared != null && declared.equals(UpdateOrderDispatchRequest.class)) {
            declared = null;
         }

         if (declared == null) {
            EntityId id = this.orderId;
            // The order id is checked first, so a missing id throws after only field 1 is in
            // output.
            if (this.orderId == null) {
               throw new MissingFieldException("UpdateOrderDispatchRequest", "orderId");
            }

            Class idType;
            if (addComplexType) {
               idType = EntityId.class;
            } else {
               idType = null;
            }

            output.writeMessage(2, addComplexType, idType, id);
            id = this.proposalId;
            if (this.proposalId != null) {
               // idType is reset before each optional id so that it depends only on addComplexType
               // for that field.
               idType = null;
               if (addComplexType) {
                  idType = EntityId.class;
               }

               output.writeMessage(3, addComplexType, idType, id);
            }

            Passenger passenger = this.passenger;
            // The passenger is optional in this request, while UpdateOrderDispatchMessage requires
            // it.
            if (this.passenger != null) {
               Class passengerType = null;
               if (addComplexType) {
                  passengerType = Passenger.class;
               }

               output.writeMessage(4, addComplexType, passengerType, passenger);
            }

            OrderDetails orderDetails = this.orderDetails;
            if (this.orderDetails != null) {
               Class detailsType = null;
               if (addComplexType) {
                  detailsType = OrderDetails.class;
               }

               output.writeMessage(5, addComplexType, detailsType, orderDetails);
            }

            boolean manualAssign = this.manualAssign;
            // Only true is written in field 7; false leaves the field absent.
            if (this.manualAssign) {
               output.writeBoolean(7, manualAssign);
            }

            DriverWithEstimation driver = this.manualAssignDriver;
            // manualAssignDriver is written whenever it is set, whatever the value of
            // manualAssign; the two are not checked against each other here.
            if (this.manualAssignDriver != null) {
               if (addComplexType) {
                  driverType = DriverWithEstimation.class;
               }

               output.writeMessage(8, addComplexType, driverType, driver);
            }

         }
      }
   }

   @Override
   public final void appendFields(TextBuilder result, ModeSource modeSource) {
      result.append("UpdateOrderDispatchRequest{");
      if (modeSource.isCollapsed()) {
         result.append("..}");
      } else {
         LocationFilter filter = new LocationFilter(3, result, modeSource);
         filter.appendMessage(2, "orderId*", this.orderId);
         filter.appendMessage(3, "proposalId", this.proposalId);
         filter.appendMessage(4, "passenger", this.passenger);
         filter.appendMessage(5, "orderDetails", this.orderDetails);
         // The flag goes through appendValue; every other field here is a nested message.
         filter.appendValue("manualAssign", 7, this.manualAssign);
         filter.appendMessage(8, "manualAssignDriver", this.manualAssignDriver);
         result.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader input, ExtensionRegistry extensionRegistry, int fieldNumber) throws ParseException {
      switch(fieldNumber) {
      // Field numbers skip 6; it returns false along with field 1 and any other unlisted number.
      case 2:
         this.orderId = (EntityId)input.readMessage(extensionRegistry);
         break;
      case 3:
         this.proposalId = (EntityId)input.readMessage(extensionRegistry);
         break;
      case 4:
         this.passenger = (Passenger)input.readMessage(extensionRegistry);
         break;
      case 5:
         this.orderDetails = (OrderDetails)input.readMessage(extensionRegistry);
         break;
      case 7:
         this.manualAssign = input.readBoolean();
         break;
      case 8:
         this.manualAssignDriver = (DriverWithEstimation)input.readMessage(extensionRegistry);
         break;
      default:
         return false;
      }

      return true;
   }

   @Override
   public final boolean isInitialized() {
      // Only orderId is checked, so an instance holding just an order id counts as initialized.
      return this.orderId != null;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFields(builder, ModeSource.DEFAULT);
      return builder.toString();
   }
}
