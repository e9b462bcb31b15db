/*
 * Shows a payment code that is valid for 15 minutes, lets the user copy it, and regenerates it on
 * request. onStart() posts the initial state and starts the timer. Regenerating cancels the timer,
 * disables the action and reruns the source request. PaymentCodeCallback kind 0 then stores the
 * new reference and code and restarts the timer, while kind 1 handles expiry. timerActive, code
 * and paymentId are the state shared with that callback.
 */
package app.callbacks3;


import app.disposal.Subscription;
import android.content.ClipData;
import android.content.ClipboardManager;
import app.api2.PaymentType;
import events.Cache;
import app.checkout.CheckoutPresenter;
import app.checkout.flow.BaseLocationScreen;
import app.checkout3.ActionConsumer;
import app.checkout3.ActionFactory;
import app.core.CoreModule;
import app.di.AppComponent;
import app.disposables.DisposableRef;
import app.events2.OtpAction;
import app.events2.ShareCodeAction;
import app.factory.ProviderFactory;
import app.flow.FlowUtils;
import app.heartbeat.MainScheduler;
import app.intents.PaymentCodeIntent;
import app.util6.JsonHelper;
import rx.Subscriptions;
import app.messages.EntityId;
import app.messages.MessageRegistry2;
import app.rxops.CallableAdapter;
import app.observers.ResultObserver;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.payment5.TransactionData;
import app.phone2.ClipboardHelper;
import app.presenter2.BaseController;
import app.rx.ClientContext;
import app.rx.Single2;
import app.singleops.SingleChain;
import app.tasks.ActionRunner;
import schedulers.SchedulerPool;
import app.wrapper.Schedulers;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class PaymentCodePresenter extends BaseLocationScreen {
   public ClipboardHelper clipboard;
   public ClientContext uiScheduler;
   public ProviderFactory codeFetcher;
   public ProviderFactory pixFetcher;
   /**
    * Set from a payment order by PaymentCodeCallback just before the screen closes. It stays null
    * unless the type's ordinal is 2 or 8.
    */
   public TransactionData codeResult;
   /**
    * The current timer's observer, kept so that restartTimer() and a regenerate request can cancel
    * it.
    */
   public ResultObserver timerSubscription;
   /**
    * Cleared when the timer fires. PaymentCodeCallback's default predicate returns this value.
    */
   public boolean timerActive = true;
   public String code;
   public EntityId paymentId;
   public final Single2 source;
   public final PaymentType paymentType;

   public PaymentCodePresenter(Cache host, String code, EntityId paymentId, Single2 source, PaymentType paymentType) {
      super(host);
      this.code = code;
      this.paymentId = paymentId;
      this.source = source;
      this.paymentType = paymentType;
      this.actionFactory = new ActionFactory(17);
   }

   @Override
   public final void onStart() {
      super.onStart();
      this.emitActionWithValue(OtpAction.ENABLE_ACTION, Boolean.TRUE);
      this.emitActionWithValue(OtpAction.SET_ACTION_TYPE, ShareCodeAction.COPY_CODE_TO_CLIPBOARD);
      OtpAction key = OtpAction.SET_API_PAYMENT_TYPE;
      PaymentType type = this.paymentType;
      this.emitActionWithValue(key, type);
      // Any saved state is applied through ActionConsumer kind 11 before the code is posted and
      // the timer starts.
      this.savedState().ifPresent(new ActionConsumer(this, 11));
      // For ordinal 8, the code this screen was opened with is posted straight away.
      if(type.ordinal() == 8) {
         this.emitActionWithValue(OtpAction.SET_CODE, this.code);
      }

      this.restartTimer();
   }

   public final void restartTimer() {
      // The old timer is cancelled first so only one is live. Otherwise an earlier timer could
      // still fire kind 1 and mark the new code as expired.
      this.timerActive = true;
      Subscriptions.cancel(this.timerSubscription);
      TimeUnit unit = TimeUnit.MINUTES;
      ClientContext scheduler = SchedulerPool.background;
      Objects.requireNonNull(unit, "unit is null");
      Objects.requireNonNull(scheduler, "scheduler is null");
      // Waits 15 minutes on the background pool, then delivers on uiScheduler. That scheduler is
      // set by inject(), so inject() must run before this.
      Single2 timer = FlowUtils.wrapSingle(new CallableAdapter(15L, unit, scheduler)).observeOn(this.uiScheduler);
      PaymentCodeCallback onExpired = new PaymentCodeCallback(this, 1);
      MainScheduler onError = Schedulers.errorHandler;
      ResultObserver observer = new ResultObserver(1, onExpired, onError);
      timer.observeWith(observer);
      this.timerSubscription = observer;
      Subscription[] added = new Subscription[]{observer};
      this.disposables.add(added);
      // 15 minutes in milliseconds
      Long duration = 900000L;
      this.emitActionWithValue(OtpAction.START_TIMER, duration);
   }

   @Override
   public final BaseController createController(ServiceBundle bundle) {
      return new CheckoutPresenter(bundle, this.scope.getMainHandler());
   }

   @Override
   public final void onIntent(LabeledValue intent) {
      // Handles intents by ordinal. 0 closes, 1 copies the code, and 2 regenerates it. Any other
      // ordinal does nothing.
      int ordinal = ((app.actions.VoucherAction)((PaymentCodeIntent)intent).label).ordinal();
      if(ordinal != 0) {
         if(ordinal != 1) {
            if(ordinal == 2) {
               Subscriptions.cancel(this.timerSubscription);
               this.emitActionWithValue(OtpAction.ENABLE_ACTION, Boolean.FALSE);
               // ActionRunner kind 22 is chained after the source request, and the result goes to
               // PaymentCodeCallback kind 0. The action stays disabled until a later state change
               // enables it.
               ActionRunner regenerate = new ActionRunner(this, 22);
               Single2 request = this.source;
               Single2 regenerated = FlowUtils.wrapSingle(new SingleChain(request, regenerate, 1));
               PaymentCodeCallback onCode = new PaymentCodeCallback(this, 0);
               MainScheduler onError = Schedulers.errorHandler;
               ResultObserver observer = new ResultObserver(1, onCode, onError);
               regenerated.observeWith(observer);
               Subscription[] added = new Subscription[]{observer};
               this.disposables.add(added);
               return;
            }
         } else {
            ClipboardHelper helper = this.clipboard;
            String value = this.code;
            // While no code is known, there is nothing to copy.
            if(value == null) {
               return;
            }

            // getSystemService may return null or an object of another type. The instanceof check
            // handles both, and in either case the copy is skipped without an error.
            Object systemService = helper.context.getSystemService("clipboard");
            ClipboardManager manager;
            if(systemService instanceof ClipboardManager) {
               manager = (ClipboardManager)systemService;
            } else {
               manager = null;
            }

            if(manager != null) {
               // The clip has a null label, and its text is the code.
               manager.setPrimaryClip(ClipData.newPlainText(null, value));
            }
         }
         return;
      }

      this.close();
   }

   @Override
   public final void inject() {
      AppComponent component = this.application().appComponent;
      CoreModule core = (CoreModule) component.appConfig.coreModuleProvider.get();
      ClipboardHelper helper = (ClipboardHelper)core.clipboardProvider.get();
      JsonHelper.checkNotNull(helper);
      this.clipboard = helper;
      ClientContext scheduler = core.scheduler();
      JsonHelper.checkNotNull(scheduler);
      this.uiScheduler = scheduler;
      // Both fetchers use the same registry. PaymentCodeCallback uses codeFetcher for ordinal 2
      // and pixFetcher for ordinal 8.
      this.codeFetcher = new ProviderFactory((MessageRegistry2)component.dataComponent.get(), 8);
      this.pixFetcher = new ProviderFactory((MessageRegistry2)component.dataComponent.get(), 3);
   }

   /**
    * For the payment screen factory: its request as a plain single and its method as an
    * app.api2.PaymentMethod3, which names the same methods as PaymentType.
    */
   public PaymentCodePresenter(Cache host, String code, EntityId paymentId, Sh.t_2 source, app.api2.PaymentMethod3 method) {
      // PaymentType.valueOf throws IllegalArgumentException if the method's name has no matching
      // PaymentType constant.
      this(host, code, paymentId, Single2.from(source), PaymentType.valueOf(method.name()));
   }
}
