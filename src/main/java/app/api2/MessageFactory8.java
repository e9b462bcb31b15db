/*
 * Creates a new, empty message instance chosen by the integer selector fixed at construction.
 * Selectors 0 through 28 each map to a distinct message class. Any other value, including negative
 * ones, falls to the default and yields DriverInfo. Each build call returns a fresh object, so
 * callers can fill in the result without affecting other instances.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageBuilder;

public final class MessageFactory8 implements MessageBuilder {
   /**
    * Fixed for the life of the factory; every build uses it to pick the class.
    */
   public final int type;

   public MessageFactory8(int type) {
      this.type = type;
   }

   @Override
   public final Message2 build() {
      // For example, type 16 builds UpdateOrderAssigneeMessage, and type 29 or -1 reaches the
      // default.
      switch(this.type) {
      case 0:
         return new TripFee();
      case 1:
         return new TripRouteVariantsRequest();
      case 2:
         return new TripRouteVariantsResponse();
      case 3:
         return new TripSummary();
      case 4:
         return new UpdateAccountMessage();
      case 5:
         return new AccountUpdate();
      case 6:
         return new UpdateAccountResponse();
      case 7:
         return new UpdateDispatcherMessage();
      case 8:
         return new UpdateDispatcherStatusMessage();
      case 9:
         return new UpdateDriverDriverMessage();
      case 10:
         return new UpdateDriverMessage();
      case 11:
         return new UpdateDriverStatusMessage();
      case 12:
         return new UpdateMyStatusMessage();
      case 13:
         return new UpdateOfferDriverMessage();
      case 14:
         return new CustomerDetails();
      case 15:
         return new PerMeasurementCost();
      case 16:
         return new UpdateOrderAssigneeMessage();
      case 17:
         return new UpdateOrderDispatchMessage();
      case 18:
         return new UpdateOrderDispatchRequest();
      case 19:
         return new UpdateOrderDispatchResponse();
      case 20:
         return new RecentOrder();
      case 21:
         return new UpdateOrderPassengerMessage();
      case 22:
         return new UpdateOrderPassengerRequest();
      case 23:
         return new UpdateOrderPassengerResponse();
      case 24:
         return new UpdateOrderStatusMessage();
      case 25:
         return new UpdateOrderStatusRequest();
      case 26:
         return new UpdateOrderStatusResponse();
      case 27:
         return new UpdatePaymentMessage();
      case 28:
         return new UpdatePointRadarDriverMessage();
      default:
         return new DriverInfo();
      }
   }
}
