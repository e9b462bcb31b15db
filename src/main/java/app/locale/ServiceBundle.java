/*
 * Shared holder of one message router and ten provider factories, from which ResponseMapper picks
 * one per variant.
 */
package app.locale;

import app.factory.ProviderFactory;
import app.locale2.MessageRouter;

public final class ServiceBundle {
   /**
    * The factories are public and not final; they start null and are filled after construction, as
    * PaymentComponentProvider does.
    */
   public ProviderFactory accountSource;
   public ProviderFactory historySource;
   public ProviderFactory refundSource;
   public ProviderFactory rulesSource;
   public ProviderFactory feeSource;
   public ProviderFactory rateSource;
   public ProviderFactory limitSource;
   public ProviderFactory statementSource;
   public ProviderFactory receiptSource;
   public ProviderFactory payoutSource;
   public final MessageRouter router;
   /** The router, under the name the app.flow3 repositories read its event streams (core) by. */
   public final MessageRouter client;

   public ServiceBundle(MessageRouter router) {
      this.router = router;
      this.client = router;
   }
}
