/*
 * Creates an empty message instance chosen by a fixed integer type given at construction. build
 * maps types 0 to 27 to one class each, 28 to ApiWalletGoPayTopUpRequest, and every other value to
 * ApiWalletMtnTopUpRequest; each call returns a new object.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageBuilder;

public final class MessageFactory5
implements MessageBuilder {
    /**
     * Set once in the constructor and read by every build call, so one factory always builds the
     * same class.
     */
    public final int type;

    /**
     * Any int is accepted; the range is only interpreted by build.
     */
    public MessageFactory5(int type) {
        this.type = type;
    }

    /**
     * Nothing is cached: two calls on the same factory give two distinct objects.
     */
    @Override
    public final Message2 build() {
        // Negative values and values above 28 take the default branch, so type 42 builds
        // ApiWalletMtnTopUpRequest rather than failing.
        switch (this.type) {
            default: {
                return new ApiWalletMtnTopUpRequest();
            }
            case 0: {
                return new ApiMessage0();
            }
            case 1: {
                return new ApiGoPayPaymentOrder();
            }
            case 2: {
                return new ApiGrowthEventLoggedMessage();
            }
            case 3: {
                return new ApiMoney();
            }
            case 4: {
                return new ApiMtnAccount();
            }
            case 5: {
                return new ApiMtnPaymentOrder();
            }
            case 6: {
                return new PayGateAddPaymentAccountInfo();
            }
            case 7: {
                return new ApiPaymentAccount();
            }
            case 8: {
                return new PaymentAccountDataTuple();
            }
            case 9: {
                return new ApiPaymentChangeRequest();
            }
            case 10: {
                return new ApiPaymentChangeResponse();
            }
            case 11: {
                return new ApiPaymentError();
            }
            case 12: {
                return new ApiPaymentGateway();
            }
            case 13: {
                return new ApiPaymentOrder();
            }
            case 14: {
                return new ApiPixAccount();
            }
            case 15: {
                return new ApiMessage15();
            }
            case 16: {
                return new ApiSetDefaultPaymentAccountMessage();
            }
            case 17: {
                return new SpecialTripDiscount();
            }
            case 18: {
                return new SpecialTripPrice();
            }
            case 19: {
                return new ApiStripeConnectLinkRequest();
            }
            case 20: {
                return new ApiStripeConnectLinkResponse();
            }
            case 21: {
                return new ApiTopUpRequest();
            }
            case 22: {
                return new ApiTripEstimation();
            }
            case 23: {
                return new ApiUpdateBrandMerchant();
            }
            case 24: {
                return new ApiUpdatePaymentAccountsMessage();
            }
            case 25: {
                return new ApiUpdateTopUpPaymentOrderMessage();
            }
            case 26: {
                return new ApiWalletApplePayTopUpRequest();
            }
            case 27: {
                return new ApiMessage27();
            }
            // Case 28 has no body and falls out of the switch to the return below, yielding
            // ApiWalletGoPayTopUpRequest.
            case 28: 
        }
        return new ApiWalletGoPayTopUpRequest();
    }
}
