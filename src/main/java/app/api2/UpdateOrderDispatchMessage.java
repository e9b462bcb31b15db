/*
 * Carries an order dispatch update. The order, the author profile and the passenger are required;
 * assignee, driver and company ids, a partner flag and a cost with fees are optional. writeTo
 * writes the type id 501 and then fields in ascending number, checking each required field just
 * before its turn. readField maps the same numbers back. isInitialized checks the same three
 * required fields, and appendFields marks them with an asterisk.
 */
package app.api2;

import java.io.IOException;
import app.messages.EntityId;
import app.messages.Money;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.text.LocationFilter;

public final class UpdateOrderDispatchMessage implements Message2 {
   public Order order;
   public EntityId authorProfileId;
   public EntityId passengerAssigneeId;
   public Passenger passenger;
   public EntityId driverId;
   public EntityId driverAssigneeId;
   public EntityId driverCompanyId;
   public boolean partnerOrder;
   public Money estimationCostWithFees;

   @Override
   public final int getId() {
      return 501;
   }

   @Override
   public final void writeTo(MessageWriter output, boolean addComplexType, Class declared) throws IOException {
      // moneyType stays null unless addComplexType is true when the estimation cost is written.
      Class moneyType = null;
      if (declared != null && !declared.equals(UpdateOrderDispatchMessage.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdateOrderDispatchMessage.class), " does not extends ", String.valueOf(declared)));
      } else {
         output.writeInt(1, 501);
         if (declared != null && declared.equals(UpdateOrderDispatchMessage.class)) {
            declared = null;
         }

         if (declared == null) {
            Order order = this.order;
            if (this.order == null) {
               throw new MissingFieldException("UpdateOrderDispatchMessage", "order");
            }

            // The rule for the other nested fields, written inline: the class goes along only when
            // addComplexType is true.
            output.writeMessage(2, addComplexType, addComplexType ? Order.class : null, order);
            EntityId id = this.authorProfileId;
            if (this.authorProfileId == null) {
               throw new MissingFieldException("UpdateOrderDispatchMessage", "authorProfileId");
            }

            Class idType;
            if (addComplexType) {
               idType = EntityId.class;
            } else {
               idType = null;
            }

            output.writeMessage(3, addComplexType, idType, id);
            // The locals id and idType are reused for every EntityId field. idType is reset to
            // null and set again for each one, so it always follows addComplexType for the field
            // being written.
            id = this.passengerAssigneeId;
            if (this.passengerAssigneeId != null) {
               idType = null;
               if (addComplexType) {
                  idType = EntityId.class;
               }

               output.writeMessage(4, addComplexType, idType, id);
            }

            Passenger passenger = this.passenger;
            // A null passenger throws after fields 1 to 4 may already be in output.
            if (this.passenger == null) {
               throw new MissingFieldException("UpdateOrderDispatchMessage", "passenger");
            }

            Class passengerType;
            if (addComplexType) {
               passengerType = Passenger.class;
            } else {
               passengerType = null;
            }

            // Field numbers jump from 4 to 7 and later skip 8 and 10; readField returns false for
            // those numbers.
            output.writeMessage(7, addComplexType, passengerType, passenger);
            id = this.driverId;
            if (this.driverId != null) {
               idType = null;
               if (addComplexType) {
                  idType = EntityId.class;
               }

               output.writeMessage(9, addComplexType, idType, id);
            }

            id = this.driverAssigneeId;
            if (this.driverAssigneeId != null) {
               idType = null;
               if (addComplexType) {
                  idType = EntityId.class;
               }

               output.writeMessage(11, addComplexType, idType, id);
            }

            id = this.driverCompanyId;
            if (this.driverCompanyId != null) {
               idType = null;
               if (addComplexType) {
                  idType = EntityId.class;
               }

               output.writeMessage(12, addComplexType, idType, id);
            }

            boolean partnerOrder = this.partnerOrder;
            // Only true is written. When field 13 is absent, a reader keeps its current value,
            // which is false on a new instance.
            if (this.partnerOrder) {
               output.writeBoolean(13, partnerOrder);
            }

            Money cost = this.estimationCostWithFees;
            // An absent cost is skipped; a present one goes out as a nested message in field 14.
            if (this.estimationCostWithFees != null) {
               if (addComplexType) {
                  moneyType = Money.class;
               }

               output.writeMessage(14, addComplexType, moneyType, cost);
            }

         }
      }
   }

   @Override
   public final void appendFields(TextBuilder result, ModeSource modeSource) {
      result.append("UpdateOrderDispatchMessage{");
      if (modeSource.isCollapsed()) {
         result.append("..}");
      } else {
         LocationFilter filter = new LocationFilter(3, result, modeSource);
         filter.appendMessage(2, "order*", this.order);
         filter.appendMessage(3, "authorProfileId*", this.authorProfileId);
         filter.appendMessage(4, "passengerAssigneeId", this.passengerAssigneeId);
         filter.appendMessage(7, "passenger*", this.passenger);
         filter.appendMessage(9, "driverId", this.driverId);
         filter.appendMessage(11, "driverAssigneeId", this.driverAssigneeId);
         filter.appendMessage(12, "driverCompanyId", this.driverCompanyId);
         // The boolean goes through appendValue, while every nested value goes through
         // appendMessage.
         filter.appendValue("partnerOrder", 13, this.partnerOrder);
         filter.appendMessage(14, "estimationCostWithFees", this.estimationCostWithFees);
         result.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader input, ExtensionRegistry extensionRegistry, int fieldNumber) throws ParseException {
      switch(fieldNumber) {
      case 2:
         // Each nested field is cast to its expected class; a message of another type in that slot
         // raises ClassCastException.
         this.order = (Order)input.readMessage(extensionRegistry);
         break;
      case 3:
         this.authorProfileId = (EntityId)input.readMessage(extensionRegistry);
         break;
      case 4:
         this.passengerAssigneeId = (EntityId)input.readMessage(extensionRegistry);
         break;
      case 7:
         this.passenger = (Passenger)input.readMessage(extensionRegistry);
         break;
      case 9:
         this.driverId = (EntityId)input.readMessage(extensionRegistry);
         break;
      case 11:
         this.driverAssigneeId = (EntityId)input.readMessage(extensionRegistry);
         break;
      case 12:
         this.driverCompanyId = (EntityId)input.readMessage(extensionRegistry);
         break;
      case 13:
         this.partnerOrder = input.readBoolean();
         break;
      case 14:
         this.estimationCostWithFees = (Money)input.readMessage(extensionRegistry);
         break;
      // Unlisted numbers, among them 1, 5, 6, 8 and 10, return false.
      default:
         return false;
      }

      return true;
   }

   @Override
   public final boolean isInitialized() {
      // These are the three fields that writeTo refuses to send when null.
      return this.order != null && this.authorProfileId != null && this.passenger != null;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFields(builder, ModeSource.DEFAULT);
      return builder.toString();
   }
}
