/*
 * Creates a new, empty message object chosen by a fixed integer index, so each build call returns
 * a fresh instance.
 */
package app.api2;

import app.wire.MessageBuilder;
import app.wire.Message2;

public final class MessageFactory6 implements MessageBuilder {
   /**
    * Set once at construction. Values 0 to 28 select a specific message class, and any other
    * value, negative included, selects ApiGeoWaypoint.
    */
   public final int type;

   public MessageFactory6(int i) {
      this.type = i;
   }

   @Override
   public Message2 build() {
      // For example, new MessageFactory6(7).build() returns a new ApiCardAccount, while new
      // MessageFactory6(40).build() falls to the default and returns an ApiGeoWaypoint, as 29
      // does.
      switch (type) {
         case 0:
            return new ApiAddPaymentAccountInfoResponse();
         case 1:
            return new ApiAddPaymentAccountRequest();
         case 2:
            return new ApiAddPaymentAccountResponse();
         case 3:
            return new ApiApplePayAccount();
         case 4:
            return new ApiApplePayPaymentOrder();
         case 5:
            return new ApiApplePayTokenData();
         case 6:
            return new ApiCancelAddPaymentAccountRequest();
         case 7:
            return new ApiCardAccount();
         case 8:
            return new ApiCardPaymentOrder();
         case 9:
            return new ApiCardTopUpRequest();
         case 10:
            return new ApiCardTopUpResponse();
         case 11:
            return new ApiDeletePaymentAccountMessage();
         case 12:
            return new ApiDeletePaymentAccountResponse();
         case 13:
            return new ApiDisposeObject();
         case 14:
            return new ApiEstimateTripOperatorRequest();
         case 15:
            return new ApiEstimateTripOperatorResponse();
         case 16:
            return new ApiExperimentParameterRequest();
         case 17:
            return new ApiExperimentParameterResponse();
         case 18:
            return new ApiFee();
         case 19:
            return new ApiFeeValue();
         case 20:
            return new ApiGenerateCustomerNewYearStats();
         case 21:
            return new ApiGenerateCustomerNewYearStatsResponse();
         case 22:
            return new ApiGeoAddress();
         case 23:
            {
               ApiGeoLocation apiGeoLocation = new ApiGeoLocation();
               // This is the only case that sets a field after construction: accuracy is set to
               // 0.0f before the object is returned.
               apiGeoLocation.accuracy = 0.0f;
               return apiGeoLocation;
            }
         case 24:
            return new ApiGeoPoint();
         case 25:
            return new ApiGeoRoute();
         case 26:
            return new ApiGeoRouteLeg();
         case 27:
            return new ApiGeoSpan();
         case 28:
            return new ApiGeoSquare();
         // Index 29 and every value outside 0 to 28 reach this branch.
         default:
            return new ApiGeoWaypoint();
      }
   }
}
