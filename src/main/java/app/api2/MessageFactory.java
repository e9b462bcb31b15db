/*
 * Creates a new message object whose class is chosen by a type index fixed at construction. Each
 * build call returns a fresh instance, and nothing is cached between calls.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageBuilder;

public final class MessageFactory implements MessageBuilder {

  /**
   * Selects the class in build. Indexes 0 to 28 each map to one class, and every other value falls
   * to the default.
   */
  public final int type;

  public MessageFactory(int type) {
    this.type = type;
  }

  @Override
  public final Message2 build() {
    // Any index outside 0 to 28, negative ones included, lands in default, so a bad index raises
    // no error. For example, new MessageFactory(29).build() and new MessageFactory(-1).build()
    // both return a DriverLookupResponse.
    switch (type) {

      case 0: return new ConfirmOrderCustomerRequest();
      case 1: return new ConfirmOrderCustomerResponse();
      case 2: return new ConfirmOrderOperatorRequest();
      case 3: return new ConfirmOrderOperatorResponse();
      case 4: return new ConfirmOrderUpdateOperatorRequest();
      case 5: return new ConfirmOrderUpdateOperatorResponse();
      case 6: return new CorporateAccountPaymentMethod();
      case 7: return new CouponTemplate();
      case 8: return new CreateOrderCustomerRequest();
      case 9: return new CreateOrderCustomerResponse();
      case 10: return new CreateOrderDispatchRequestNew();
      case 11: return new CreateOrderOperatorResponse();
      case 12: return new CreateOrderPassengerRequest();
      case 13: return new CustomIntegration();
      case 14: return new CustomerInfoSignedQueryRequest();
      case 15: return new CustomerInfoSignedQueryResponse();
      case 16: return new CustomerNewYearStats();
      case 17: return new DataMessage();
      case 18: return new DeleteCardMessage();
      case 19: return new Dispatcher();
      case 20: return new DispatcherActionHandled();
      case 21: return new DispatcherProfileExtra();
      case 22: return new DispatcherProperties();
      case 23: return new DispatcherSession();
      case 24: return new Driver();
      case 25: return new DriverConfirmSummaryMessage();
      case 26: return new DriverLadder();
      case 27: return new DriverLadderLevel();
      case 28: return new DriverLookupRequest();
      default: return new DriverLookupResponse();

    }
  }
}
