/*
 * Holds a message router and twelve payload mappers, and wires payment handling into that router
 * while it is being constructed. It registers an accounts loader as the handler for message id
 * 1110 and adds a response handler as the PAYMENT_ACCOUNT object listener. Ten event subjects are
 * created empty for each instance. The mtnMapper, mpesaMapper and orangeMoneyMapper fields and the
 * two storage fields are public and not final, so whoever builds the graph can fill or swap them
 * after construction.
 */
package app.locale;

import app.api2.ObjectType;
import app.contract.ComponentContract;
import app.subjects.EventSubject;
import app.handlers.AddTicketResponseHandler;
import app.locale2.MessageRouter;
import app.logging.Logger2;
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

public final class PaymentComponent implements ComponentContract, app.locale.holder.Holder {
   public static final Logger2 log = Logger2.forClass(PaymentComponent.class);
   public final EventSubject onStart = new EventSubject();
   public final EventSubject onStop = new EventSubject();
   public final EventSubject onPause = new EventSubject();
   public final EventSubject onResume = new EventSubject();
   public final EventSubject onError = new EventSubject();
   public final EventSubject onComplete = new EventSubject();
   public final EventSubject onRetry = new EventSubject();
   public final EventSubject onCancel = new EventSubject();
   public final EventSubject onTimeout = new EventSubject();
   public final EventSubject onReset = new EventSubject();
   public final MessageRouter messageRouter;
   public final TransferMapper accountBalances;
   public final AddressMapper transactionHistory;
   public final CardMapper refundPolicy;
   public final ProfileMapper paymentRules;
   public final EmptyMapper feeSchedule;
   public final HistoryMapper currencyRates;
   public final TicketMapper limitChecker;
   public final LimitMapper statementBuilder;
   public final ValueMapper receiptStore;
   public final SimpleMapper chargeCalculator;
   public final RefundMapper payoutScheduler;
   public final AccountMapper disputeHandler;
   /** Where CredentialRepository persists an added Apple Pay account (set by whoever builds the graph). */
   public app.accounts.AccountStore accountStore;
   /** Where CredentialRepository persists an added Stripe Apple Pay account (set by whoever builds the graph). */
   public app.storage.AccountSink accountSink;
   /** The account mappers of an added MTN, M-Pesa and Orange Money account (DispatchingCallback kind 22): the accounts update's. */
   public app.payload.PayloadMapper mtnMapper;
   public app.payload.PayloadMapper mpesaMapper;
   public app.payload.PayloadMapper orangeMoneyMapper;

   public PaymentComponent(MessageRouter messageRouter, TransferMapper accountBalances, AddressMapper transactionHistory, CardMapper refundPolicy, ProfileMapper paymentRules, EmptyMapper feeSchedule, HistoryMapper currencyRates, TicketMapper limitChecker, LimitMapper statementBuilder, ValueMapper receiptStore, SimpleMapper chargeCalculator, RefundMapper payoutScheduler, AccountMapper disputeHandler) {
      this.messageRouter = messageRouter;
      this.accountBalances = accountBalances;
      this.transactionHistory = transactionHistory;
      this.refundPolicy = refundPolicy;
      this.paymentRules = paymentRules;
      this.feeSchedule = feeSchedule;
      this.currencyRates = currencyRates;
      this.limitChecker = limitChecker;
      this.statementBuilder = statementBuilder;
      this.receiptStore = receiptStore;
      this.chargeCalculator = chargeCalculator;
      this.payoutScheduler = payoutScheduler;
      this.disputeHandler = disputeHandler;
      // The three wallet mappers start out as the refundPolicy, transactionHistory and
      // disputeHandler mappers, so until they are reassigned they share those instances with the
      // final fields above.
      this.mtnMapper = refundPolicy;
      this.mpesaMapper = transactionHistory;
      this.orangeMoneyMapper = disputeHandler;
      // registerHandler throws if id 1110 already has a handler, so constructing a second
      // PaymentComponent on the same router fails here, before the listener below is added. The
      // loader receives the mappers in its own order, not in the constructor's order.
      messageRouter.registerHandler(1110, new AccountsLoader(this, accountBalances, paymentRules, feeSchedule, currencyRates, receiptStore, chargeCalculator, refundPolicy, transactionHistory, disputeHandler, statementBuilder, limitChecker, payoutScheduler));
      AddTicketResponseHandler handler = new AddTicketResponseHandler(this, 27);
      // If id 200 already holds a handler that is not an EventDispatcher, addListener throws and
      // construction fails here. Otherwise this handler becomes the consumer for PAYMENT_ACCOUNT.
      this.messageRouter.addListener(ObjectType.PAYMENT_ACCOUNT, handler);
   }
}
