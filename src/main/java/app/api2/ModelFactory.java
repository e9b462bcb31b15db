/*
 * Builds a fresh message object of the class picked by a type index given at construction. Every
 * call to build allocates a new instance.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageBuilder;

public final class ModelFactory implements MessageBuilder {
  /**
   * Fixed per factory. Values 0 to 28 pick a specific class, and anything else picks the default.
   */
  public final int type;

  public ModelFactory(int type) {
    this.type = type;
  }

  @Override
  public final Message2 build() {
    // The default catches every unlisted index. For example, type 29 or type -5 both yield a new
    // TripEstimation rather than an error.
    switch (type) {

      case 0: return new RegionInfoResponse();
      case 1: return new CompanyServiceInfo();
      case 2: return new RejectOfferMessage();
      case 3: return new RemoveRecentOrderRequest();
      case 4: return new RequestProposalAssignmentMessage();
      case 5: return new ResolutionImageEntry();
      case 6: return new RoutePointsRequest();
      case 7: return new RoutePointsResponse();
      case 8: return new SearchDriversRequest();
      case 9: return new SearchPassengerRequest();
      case 10: return new SecondaryCustomerOrderDetails();
      case 11: return new OperatorOrderDetails();
      case 12: return new SendCreditRequest();
      case 13: return new SendCreditResponse();
      case 14: return new SendOrderChatMessageRequest();
      case 15: return new SendOrderChatMessageResponse();
      case 16: return new SetDefaultCreditCardMessage();
      case 17: return new SpecialTripDiscount2();
      case 18: return new SpecialTripPrice2();
      case 19: return new StateMessage();
      case 20: return new StatusChangeResponse();
      case 21: return new StripeAddCardInfo();
      case 22: return new SubscriptionPlanInfo();
      case 23: return new Supervisor();
      case 24: return new Tariff();
      case 25: return new TariffFare();
      case 26: return new TariffPeriodFare();
      case 27: return new Taximeter();
      case 28: return new TaximeterLeg();
      default: return new TripEstimation();

    }
  }
}
