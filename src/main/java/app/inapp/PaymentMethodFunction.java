/*
 * Maps a payment gateway to a credential through the service's CredentialRepository. The mode set
 * at construction chooses the second argument to fetchCredential: true in mode 1 and false in mode
 * 3. Modes 0 and 2, and any other mode, cast the input to ApiEnvelope, touch the service and then
 * throw NullPointerException. The three-argument constructor always sets mode 0, so only the other
 * two constructors can reach the credential branches.
 */
package app.inapp;

import app.api2.ApplePayInfo;
import app.api2.PaymentGatewayInfo;
import app.messages.Money;
import app.passenger.PassengerOrder;
import app.response.ApiEnvelope;

/** Fetches payment gateway credentials in modes 1 and 3; the other modes throw. */
public final class PaymentMethodFunction implements Vh.i_2 {

    public final int mode;
    public final WalletPaymentService service;

    public PaymentMethodFunction(final WalletPaymentService walletPaymentService, final int mode) {
        this.mode = mode;
        this.service = walletPaymentService;
    }

    public PaymentMethodFunction(final WalletPaymentService walletPaymentService, final Money money, final ApplePayInfo applePayInfo, final PassengerOrder passenger, final int mode) {
        this.mode = mode;
        this.service = walletPaymentService;
    }

    public PaymentMethodFunction(final WalletPaymentService walletPaymentService,
            final ApplePayInfo applePayInfo,
            final PaymentGatewayInfo paymentGatewayInfo) {
        this.mode = 0;
        this.service = walletPaymentService;
    }

    @Override
    public final Object apply(final Object obj) {
        switch(this.mode){
            case 0: {
                final ApiEnvelope apiEnvelope = (ApiEnvelope) obj;
                // Calling getClass throws NullPointerException early when service is null;
                // otherwise the explicit throw below follows.
                this.service.getClass();
                throw new NullPointerException();
            }
            case 1: {
                final PaymentGatewayInfo paymentGatewayInfo = (PaymentGatewayInfo) obj;
                // Passes the info's paymentGatewayId. A null PaymentGatewayInfo, or a null
                // service, fails here with NullPointerException.
                return service.tokenizer.fetchCredential(paymentGatewayInfo.paymentGatewayId, true);
            }
            case 2: {
                final ApiEnvelope apiEnvelope = (ApiEnvelope) obj;
                this.service.getClass();
                throw new NullPointerException();
            }
            case 3: {
                final PaymentGatewayInfo paymentGatewayInfo = (PaymentGatewayInfo) obj;
                return service.tokenizer.fetchCredential(paymentGatewayInfo.paymentGatewayId, false);
            }
            default: {
                final ApiEnvelope apiEnvelope = (ApiEnvelope) obj;
                this.service.getClass();
                throw new NullPointerException();
            }
        }
    }
}
