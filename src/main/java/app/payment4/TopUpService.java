package app.payment4;

import app.api2.PaymentMethod3;
import api.Currency;
import app.core3.Clock;
import app.rx.ClientContext;
import app.document.CrashReportFilter;
import app.document.CrashReportHandler;
import payments.PaymentAccountRepository;
import app.flow3.ContactRepository;
import app.flow3.CredentialRepository;
import app.flow3.LimitChecker;
import app.gateways.PixGateway;
import app.flow3.ProfileCatalog;
import app.flow3.Provider2;
import app.flow3.SessionBinder;
import app.flow3.TokenRepository;
import app.flow3.TransactionStore;
import app.locale.PaymentOps;
import app.messages.EntityId;
import app.messages.Money;
import app.rx.Observable2;
import app.rx.Single2;
import app.rxops.observable.MappedObservable;
import app.single.MappedSingle;
import app.ui.drawable.ColorDrawStrategy;
import app.flow.FlowUtils;
import app.wallet2.WalletLinkBuilder;
import app.wrapper.Schedulers;
import ledger.index.TransactionIndex;
import app.payment.model.Transaction;
import payment4.GatewayRegistry;
import payment4.PaymentMethodInfo;

import java.util.Collection;
import java.util.Objects;
import java.util.Optional;

public final class TopUpService {
   public final ProfileCatalog walletClient;
   /** The wallets' catalog (walletClient), under the name the booking order screen observes the wallets through (store.observe()). */
   public final ProfileCatalog store;
   public final Presenter walletRepository;
   public final SessionBinder sessionBinder;
   public final PaymentAccountRepository balanceMapper;
   public final PhoneNumberResult topUpMethodCollector;
   public final ColorDrawStrategy fawryGateway;
   public final PixGateway pixGateway;
   public final TokenRepository cardGateway;
   public final Provider2 paymentPolicy;
   public final ContactRepository walletSettings;
   public final TransactionStore transactionStore;
   public final LimitChecker limitChecker;
   public final WalletLinkBuilder analytics;
   public final Clock clock;
   /** The same objects under the names other callers read. */
   public final PaymentAccountRepository accounts;
   public final ContactRepository zainCashGateway;
   public final TokenRepository danaGateway;
   /** The wallet's data (walletRepository), under the name the top-up screen loads the amounts it shows by (source.load()). */
   public final Presenter source;
   /** This service, under the name the top-up screen reads the wallet API by (repository.walletApi). */
   public final TopUpService repository = this;
   /** The wallet's API over the session the wallet client sends its requests by (as the top-up step sends). */
   public final app.api.WalletApi walletApi;
   
   public TopUpService(ProfileCatalog walletClient, Presenter walletRepository, SessionBinder sessionBinder, CredentialRepository credentialRepository, PaymentAccountRepository balanceMapper, PhoneNumberResult topUpMethodCollector, ColorDrawStrategy fawryGateway, PixGateway pixGateway, TokenRepository cardGateway, Provider2 paymentPolicy, ContactRepository walletSettings, TransactionStore transactionStore, LimitChecker limitChecker, WalletLinkBuilder analytics, Clock clock) {
      this.walletClient = walletClient;
      this.store = walletClient;
      this.walletRepository = walletRepository;
      this.sessionBinder = sessionBinder;
      this.balanceMapper = balanceMapper;
      this.topUpMethodCollector = topUpMethodCollector;
      this.fawryGateway = fawryGateway;
      this.pixGateway = pixGateway;
      this.cardGateway = cardGateway;
      this.paymentPolicy = paymentPolicy;
      this.walletSettings = walletSettings;
      this.transactionStore = transactionStore;
      this.limitChecker = limitChecker;
      this.analytics = analytics;
      this.clock = clock;
      this.accounts = balanceMapper;
      this.zainCashGateway = walletSettings;
      this.danaGateway = cardGateway;
      this.source = walletRepository;
      this.walletApi = new app.api.WalletApi(walletClient.store.client.api);
   }
   
   /**
    * Returns the first method whose merchant equals the id; a null id or no match gives an empty
    * Optional.
    */
   public static Optional findMatchingWallet(EntityId id, Collection methods) {
      if (id == null) {
         return Optional.empty();
      }
      for (PaymentMethodInfo info : (Collection<PaymentMethodInfo>)methods) {
         EntityId merchant = info.merchant;
         if (id.equals(merchant)) {
            return Optional.of(info);
         }
      }
      return Optional.empty();
   }
   
   /**
    * Emits only after all four sources have produced a value, since combineLatest needs one from
    * each.
    */
   public final Observable2 loadSummary() {
      Observable2 profiles = this.walletClient.loadAll();
      Presenter repository = this.walletRepository;
      Observable2 firstSource = repository.load();
      CrashReportHandler handler = new CrashReportHandler(9);
      Observable2 firstMapped = FlowUtils.toObservable2(new MappedObservable(firstSource, handler, 3));
      // The repository is loaded twice, once per mapping, so each branch subscribes independently.
      Observable2 secondSource = repository.load();
      CrashReportFilter filter = new CrashReportFilter(8);
      Observable2 secondMapped = FlowUtils.toObservable2(new MappedObservable(secondSource, filter, 3));
      TransactionIndex index = this.sessionBinder.contactSource;
      Observable2 changes = index.changes;
      Transaction latest = index.latest;
      // If changes completes without emitting, the balance after the latest known transaction is emitted, or an
      // empty Optional when there is none.
      Observable2 latestIds = changes.defaultIfEmpty(Optional.ofNullable(latest != null ? latest.fallback : null));
      ClientContext scheduler = mainthread.UiScheduler.main;
      // An overall empty stream still produces one empty Optional; results are delivered on the
      // shared scheduler.
      return Observable2.combineLatest(profiles, firstMapped, secondMapped, latestIds.observeOn(scheduler), new PaymentOps(23)).defaultIfEmpty(Optional.empty()).observeOn(scheduler);
   }
   
   public final Single2 payWithFawry(EntityId id, GatewayRegistry registry, Money money) {
      // Money's currency is the registry's currency type (api.Currency), so it is used as it is.
      Currency request = money.currency;
      // Fails fast if the currency has no request mapping.
      Objects.requireNonNull(request);
      Single2 gateway = registry.selectGateway(PaymentMethod3.BY_FAWRY, request);
      payments.TopUpContinuation confirmStep = new payments.TopUpContinuation(this, 2);
      // The process step runs only after the gateway is confirmed, so an error in confirmation
      // skips processing.
      Single2 confirmed = FlowUtils.toSingle(new MappedSingle(gateway, confirmStep, 0));
      payments.PayStep processStep = new payments.PayStep(this, id, money, 5);
      return FlowUtils.toSingle(new MappedSingle(confirmed, processStep, 0));
   }
   
   /**
    * Same pipeline as Fawry, but with the Pix method and its own step modes.
    */
   public final Single2 payWithPix(EntityId id, GatewayRegistry registry, Money money) {
      // Money's currency is the registry's currency type (api.Currency), so it is used as it is.
      Currency request = money.currency;
      Objects.requireNonNull(request);
      Single2 gateway = registry.selectGateway(PaymentMethod3.BY_PIX, request);
      payments.TopUpContinuation confirmStep = new payments.TopUpContinuation(this, 0);
      Single2 confirmed = FlowUtils.toSingle(new MappedSingle(gateway, confirmStep, 0));
      payments.PayStep processStep = new payments.PayStep(this, id, money, 1);
      return FlowUtils.toSingle(new MappedSingle(confirmed, processStep, 0));
   }

   /** The Pix top-up under the name the currency switch calls it (BY_PIX). */
   public final Single2 startTopUp(EntityId id, GatewayRegistry registry, Money money) {
      return payWithPix(id, registry, money);
   }

   /** The Fawry top-up under the name the currency switch calls it (BY_FAWRY). */
   public final Single2 startLinkedTopUp(EntityId id, GatewayRegistry registry, Money money) {
      return payWithFawry(id, registry, money);
   }
}
