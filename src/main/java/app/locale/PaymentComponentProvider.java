/*
 * Builds one of two objects on each call of get, chosen by the variant fixed at construction.
 * Variant 0 assembles a PaymentComponent from the router and twelve mapper providers. Every other
 * variant assembles a ServiceBundle whose provider-factory fields are filled from the same
 * provider slots. The constructor only stores its arguments, so nothing is resolved until get
 * runs, and each get call resolves the providers again and builds a new object.
 */
package app.locale;

import app.di.ProviderHolder;
import app.factory.ProviderFactory;
import app.locale2.MessageRouter;
import app.messages.MessageRegistry2;
import app.payload.AccountMapper;
import app.payload.AddressMapper;
import app.payload.CardMapper;
import app.payload.EmptyMapper;
import app.payload.HistoryMapper;
import app.payload.LimitMapper;
import app.payload.ProfileMapper;
import app.payload.RefundMapper;
import app.payload.SimpleMapper;
import app.payload.TicketMapper;
import app.payload.TransferMapper;
import app.payload.ValueMapper;
import app.provider.ComponentProvider;
import inject.Provider;
import di.provider.ProviderBinding;

public final class PaymentComponentProvider implements ProviderBinding {
   public final int variant;
   public final Provider contextSource;
   public final Provider legacyContextSource;
   public final ProviderBinding accountBalancesProvider;
   public final ProviderBinding transactionHistoryProvider;
   public final ProviderBinding refundPolicyProvider;
   public final ProviderBinding paymentRulesProvider;
   public final ProviderBinding feeScheduleProvider;
   public final ProviderBinding currencyRatesProvider;
   public final ProviderBinding limitCheckerProvider;
   public final ProviderBinding statementBuilderProvider;
   public final ProviderBinding receiptStoreProvider;
   public final ProviderBinding chargeCalculatorProvider;
   public final ProviderBinding payoutSchedulerProvider;

   public PaymentComponentProvider(Provider contextSource, Provider legacyContextSource, ProviderBinding accountBalancesProvider, ProviderBinding transactionHistoryProvider, ProviderBinding refundPolicyProvider, ProviderBinding paymentRulesProvider, ProviderBinding feeScheduleProvider, ProviderBinding currencyRatesProvider, ProviderBinding limitCheckerProvider, ProviderBinding statementBuilderProvider, ProviderBinding receiptStoreProvider, ProviderBinding chargeCalculatorProvider, ProviderBinding payoutSchedulerProvider, int variant) {
      this.variant = variant;
      this.contextSource = contextSource;
      this.legacyContextSource = legacyContextSource;
      this.accountBalancesProvider = accountBalancesProvider;
      this.transactionHistoryProvider = transactionHistoryProvider;
      this.refundPolicyProvider = refundPolicyProvider;
      this.paymentRulesProvider = paymentRulesProvider;
      this.feeScheduleProvider = feeScheduleProvider;
      this.currencyRatesProvider = currencyRatesProvider;
      this.limitCheckerProvider = limitCheckerProvider;
      this.statementBuilderProvider = statementBuilderProvider;
      this.receiptStoreProvider = receiptStoreProvider;
      this.chargeCalculatorProvider = chargeCalculatorProvider;
      this.payoutSchedulerProvider = payoutSchedulerProvider;
   }

   @Override
   public final Object get() {
      // Any variant other than 0 takes the default branch, so for example 1 and 5 both build a
      // ServiceBundle.
      switch (this.variant) {
         case 0:
            MessageRouter router = (MessageRouter)this.contextSource.get();
            // The provider slots are shifted by one against the component's parameters.
            // legacyContextSource supplies the TransferMapper, accountBalancesProvider the
            // AddressMapper, and so on down to payoutSchedulerProvider, which supplies the
            // AccountMapper. Each slot must be a ComponentProvider or the cast throws
            // ClassCastException. Because the new component registers message id 1110 on the
            // router, a second call with the same router throws.
            return new PaymentComponent(router, (TransferMapper)((ComponentProvider)this.legacyContextSource).get(), (AddressMapper)((ComponentProvider)this.accountBalancesProvider).get(), (CardMapper)((ComponentProvider)this.transactionHistoryProvider).get(), (ProfileMapper)((ComponentProvider)this.refundPolicyProvider).get(), (EmptyMapper)((ComponentProvider)this.paymentRulesProvider).get(), (HistoryMapper)((ComponentProvider)this.feeScheduleProvider).get(), (TicketMapper)((ComponentProvider)this.currencyRatesProvider).get(), (LimitMapper)((ComponentProvider)this.limitCheckerProvider).get(), (ValueMapper)((ComponentProvider)this.statementBuilderProvider).get(), (SimpleMapper)((ComponentProvider)this.receiptStoreProvider).get(), (RefundMapper)((ComponentProvider)this.chargeCalculatorProvider).get(), (AccountMapper)((ComponentProvider)this.payoutSchedulerProvider).get());
         default:
            MessageRouter bundleRouter = (MessageRouter)this.contextSource.get();
            MessageRegistry2 registry = (MessageRegistry2)this.legacyContextSource.get();
            // The bundle keeps the router, and its factory fields stay null until they are set
            // below.
            ServiceBundle bundle = new ServiceBundle(bundleRouter);
            // In this branch the slots line up by name from accountSource through limitSource, and
            // each must be a ProviderHolder that returns a ProviderFactory.
            bundle.accountSource = (ProviderFactory)((ProviderHolder)this.accountBalancesProvider).get();
            bundle.historySource = (ProviderFactory)((ProviderHolder)this.transactionHistoryProvider).get();
            bundle.refundSource = (ProviderFactory)((ProviderHolder)this.refundPolicyProvider).get();
            bundle.rulesSource = (ProviderFactory)((ProviderHolder)this.paymentRulesProvider).get();
            bundle.feeSource = (ProviderFactory)((ProviderHolder)this.feeScheduleProvider).get();
            bundle.rateSource = (ProviderFactory)((ProviderHolder)this.currencyRatesProvider).get();
            bundle.limitSource = (ProviderFactory)((ProviderHolder)this.limitCheckerProvider).get();
            ((ProviderHolder)this.statementBuilderProvider).get();
            // From here the slots shift by one: the receiptStore slot fills statementSource, the
            // chargeCalculator slot fills receiptSource, and the payoutScheduler slot fills
            // payoutSource.
            bundle.statementSource = (ProviderFactory)((ProviderHolder)this.receiptStoreProvider).get();
            bundle.receiptSource = (ProviderFactory)((ProviderHolder)this.chargeCalculatorProvider).get();
            bundle.payoutSource = (ProviderFactory)((ProviderHolder)this.payoutSchedulerProvider).get();
            return bundle;
      }
   }
}
