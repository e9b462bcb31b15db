/*
 * Builds the reactive steps that take a payment selection toward a top-up: finding the wallet for
 * an id, filling in a missing gateway or payment type, narrowing card gateways, and running the
 * payment. Each step links stages with FlowUtils over ItemConcatOperator. Small callback objects
 * carry this processor, the selection or the amount into later stages. All services, sources and
 * policies are set once in the constructor, and source refers to the same object as topUpProvider.
 */
package app.payment4;

import app.api2.PaymentMethod3;
import app.api2.PaymentType;
import app.background.CallbackAdapter;
import app.callbacks3.WalletFormBinder;
import app.dispatch.DispatchingSupplier;
import app.dispatch4.TaggedCallback;
import app.writer.MessageWriter;
import app.locale.PaymentMapper;
import app.locale.PaymentOps;
import app.logging.Logger2;
import app.messages.EntityId;
import app.messages.Money;
import app.payment5.CardPayment;
import app.rx.Observable;
import app.rx.Single2;
import app.rxops.DeferredObservable;
import app.rx.observable.FilterOperator;
import operators.ItemConcatOperator;
import app.flow.FlowUtils;
import payment4.PaymentSelection;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

public final class TopUpProcessor {
   public final Logger2 logger = Logger2.get(TopUpProcessor.class);
   public final Set methods;
   public final PageSyncer topUpProvider;
   public final TopUpService topUpService;
   public final Presenter walletService;
   public final TypedHolder cardService;
   public final CallbackAdapter fallbackPolicy;
   public final MessageWriter balanceSource;
   public final MessageWriter limitSource;
   public final CallbackAdapter retryPolicy;
   public final TypedHolder pixService;
   public final TypedHolder fawryService;
   public final MessageWriter auditor;
   /** The merchants' gateway registries (topUpProvider), under the name the wallet lookup reloads them by (source.refresh()). */
   public final PageSyncer source;
   
   public TopUpProcessor(Set methods, PageSyncer topUpProvider, TopUpService topUpService, Presenter walletService, TypedHolder cardService, CallbackAdapter fallbackPolicy, MessageWriter balanceSource, MessageWriter limitSource, CallbackAdapter retryPolicy, TypedHolder pixService, TypedHolder fawryService, MessageWriter auditor) {
      this.methods = methods;
      this.topUpProvider = topUpProvider;
      this.topUpService = topUpService;
      this.walletService = walletService;
      this.cardService = cardService;
      this.fallbackPolicy = fallbackPolicy;
      this.balanceSource = balanceSource;
      this.limitSource = limitSource;
      this.retryPolicy = retryPolicy;
      this.pixService = pixService;
      this.fawryService = fawryService;
      this.auditor = auditor;
      this.source = topUpProvider;
   }
   
   /**
    * A card selection looks up its gateway's card gateways in the selection's currency. When the
    * predicate rejects that list, the function turns it into an observable, and each item it emits
    * is bound back onto the selection. Any other payment type, or a list the predicate accepts,
    * emits the selection unchanged.
    */
   public static Observable filterByCard(PaymentSelection paymentSelection, Predicate predicate, Function function) {
      if (paymentSelection.paymentType == PaymentType.BY_CARD) {
         ArrayList gateways = paymentSelection.gateway.findGateways(PaymentMethod3.BY_CARD, paymentSelection.currency);
         if (!predicate.test(gateways)) {
            Observable source = (Observable)function.apply(gateways);
            WalletFormBinder binder = new WalletFormBinder(paymentSelection, 2);
            return FlowUtils.toObservable(new ItemConcatOperator(source, binder, 1));
         }
      }
      
      return Observable.just(paymentSelection);
   }
   
   /**
    * Matches the id against the wallets loaded once, then filters the matches with PaymentOps. An
    * adapter holding this processor carries each match into the next step.
    */
   public final Observable findWallet(EntityId id) {
      TopUpService service = this.topUpService;
      // The wallets held now, once (the catalog's first value): a later wallet update doesn't start the top-up again.
      Observable wallets = service.walletClient.loadAll().toMaybe().toObservable();
      WalletMatcher matcher = new WalletMatcher(0, service, id);
      Observable matched = FlowUtils.toObservable(new ItemConcatOperator(wallets, matcher, 1));
      PaymentOps ops = new PaymentOps(24);
      Observable filtered = FlowUtils.toObservable(new ItemConcatOperator(matched, ops, 0));
      DispatchAdapter2 adapter = new DispatchAdapter2(this, 11);
      // Any error in the chain is replaced by this single RuntimeException, and the upstream error
      // is not kept as its cause.
      return FlowUtils.toObservable(new ItemConcatOperator(filtered, adapter, 0)).onErrorResumeNext(Observable.error(new RuntimeException("Can't find wallet by Id.")));
   }
   
   /**
    * Starts from the selection's payment type and resolves it through the tagged callback, which
    * holds the card payment and the selection. It then joins the amount and maps the outcome with
    * PaymentMapper.
    */
   public final Single2 processPayment(PaymentSelection paymentSelection, Money money, CardPayment cardPayment) {
      Observable source = Observable.just(paymentSelection.paymentType);
      TaggedCallback callback = new TaggedCallback(this, cardPayment, paymentSelection, 18);
      Observable resolved = FlowUtils.toObservable(new ItemConcatOperator(source, callback, 0));
      DispatchAdapter2 adapter = new DispatchAdapter2(money, 12);
      Observable concatenated = FlowUtils.toObservable(new ItemConcatOperator(resolved, adapter, 0));
      PaymentMapper mapper = new PaymentMapper(26);
      // Because defaultIfEmpty comes before firstOrError, an empty chain yields Optional.empty()
      // instead of an error. Only the first item becomes the single's value.
      return FlowUtils.toObservable(new ItemConcatOperator(concatenated, mapper, 1)).defaultIfEmpty(Optional.empty()).firstOrError();
   }
   
   /**
    * A selection that already has a gateway passes through unchanged. Otherwise a gateway is
    * produced and the form binder binds it onto the selection.
    */
   public final Observable ensureWallet(PaymentSelection paymentSelection) {
      if (paymentSelection.gateway != null) {
         return Observable.just(paymentSelection);
      }
      DispatchingSupplier supplier = new DispatchingSupplier(26, this, paymentSelection);
      // The supplier, which holds this processor and the selection, runs only when the returned
      // observable is subscribed.
      Observable deferred = FlowUtils.toObservable(new DeferredObservable(supplier, 1));
      WalletFormBinder binder = new WalletFormBinder(paymentSelection, 1);
      return FlowUtils.toObservable(new ItemConcatOperator(deferred, binder, 1));
   }
   
   /**
    * A selection whose payment type is already set passes through unchanged.
    */
   public final Observable resolveTopUpMethods(PaymentSelection paymentSelection, Function function) {
      if (paymentSelection.paymentType != null) {
         return Observable.just(paymentSelection);
      }
      // The gateway must be set at this point. A null gateway throws NullPointerException when
      // excludedTypes is read.
      List types = paymentSelection.gateway.excludedTypes;
      Observable source = Observable.just(types);
      // The collector reads the same list it was given: one method is taken as is, an empty list
      // errors, and with several the supplied function lets the user choose one.
      TopUpMethodCollector collector = new TopUpMethodCollector(types);
      Observable collected = FlowUtils.toObservable(new ItemConcatOperator(source, collector, 0));
      DispatchingSupplier supplier = new DispatchingSupplier(27, function, types);
      // The fallback runs only when the collector emits nothing, which happens when the list has
      // several entries. For example, a list of two types gives an empty Optional-based result, so
      // the supplier asks the function to choose. A list of one type skips the function.
      Observable withFallback = collected.switchIfEmpty(FlowUtils.toObservable(new DeferredObservable(supplier, 1)));
      WalletMatcher matcher = new WalletMatcher(2, this, paymentSelection);
      // WalletMatcher mode 2 receives the chosen type together with this processor and the
      // selection.
      return FlowUtils.toObservable(new ItemConcatOperator(withFallback, matcher, 0));
   }
}
