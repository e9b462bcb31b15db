/*
 * Turns one input value into a reactive result, using the mode fixed at construction. Modes 0 and
 * 1 take a gateway's id and public key and pass them, with the stored card request, to the
 * service's load. Any other mode treats the value as a card payment and retries it against its
 * endpoint manager's fallback URLs, using a card callback for the outcome.
 */
package app.payment4;

import app.api2.PayGateAddPaymentAccountInfo;
import app.callback.CardCallback;
import app.embedded.EndpointManager;
import app.functional.ValueMapper;
import app.holder.CardRequest;
import util.state.ObservableHolder;
import app.payment5.CardPayment;
import app.ui.drawable.ColorDrawStrategy;

public final class TopUpMapper implements ValueMapper {
   public final int mode;
   public final PageSyncer service;
   public final CardRequest config;
   
   public TopUpMapper(PageSyncer service, CardRequest config, int mode) {
      this.mode = mode;
      this.service = service;
      this.config = config;
   }
   
   @Override
   public final Object apply(Object value) {
      // Modes 0 and 1 run the same code. Every mode other than 0 and 1 falls to the card-payment
      // branch.
      switch(this.mode) {
         case 0: {
            PayGateAddPaymentAccountInfo option = (PayGateAddPaymentAccountInfo)value;
            PageSyncer syncer = this.service;
            return syncer.load(option.paymentGatewayId, option.publicKey, this.config);
         }
         case 1: {
            PayGateAddPaymentAccountInfo option = (PayGateAddPaymentAccountInfo)value;
            PageSyncer syncer = this.service;
            return syncer.load(option.paymentGatewayId, option.publicKey, this.config);
         }
         default: {
            // The value must be a CardPayment that holds an EndpointManager, and the service's
            // source must be a ColorDrawStrategy. If either is not true, a cast throws
            // ClassCastException.
            ObservableHolder payment = (CardPayment)value;
            PageSyncer syncer = this.service;
            return ((ColorDrawStrategy)syncer.getSource()).retryOnStale(((EndpointManager)payment.value).fallbackUrls, new CardCallback(syncer, payment, this.config, 4), payment);
         }
      }
   }
}
