/*
 * Runs one of two screens, fixed by the mode its constructor picks. Mode 0 shows one notification,
 * marks it read if it is not, and follows the account state's changes. Mode 1 shows the card list,
 * keeps it in step with the thread index's change events, and handles the list's intents. inject()
 * fills the three untyped fields with different objects in each mode. Every later method casts
 * those fields to the type its own mode expects, so a method must only run in the mode it was
 * written for.
 */
package app.callbacks3;


import app.disposal.Subscription;
import app.analytics.Analytics;
import app.api2.ClientUpdateNotificationAction;
import app.logging.LogLevel;
import app.api2.ReadArchiveMode;
import app.binding.BoundFunction;
import events.Cache;
import app.cardactions.PresenterAction;
import app.cardactions.PresenterConsumer;
import app.cardlist.CardsInteractor;
import app.cardsview.CardsListBinding;
import app.cardsview.CardsListController;
import app.checkout.flow.BaseLocationScreen;
import app.checkout3.ActionFactory;
import app.clicks.ControllerClickListener;
import app.content.ContentType;
import app.content.LinkResolver;
import app.core.CoreModule;
import app.di.AppComponent;
import app.dispatch.DispatchingSupplier;
import app.dispatch.ErrorConsumer;
import app.disposables.Disposables;
import app.disposables.DisposableRef;
import app.events2.CardListAction;
import app.events2.NotificationAction;
import app.flow3.NotificationStore;
import app.flow3.ThreadRepository;
import app.flow.FlowUtils;
import app.functions.NoOpConsumer;
import app.handlers.PresenterCallback;
import app.heartbeat.MainScheduler;
import app.intents.CardListIntent;
import app.intents.CardListIntentType;
import app.intents.NotificationIntent;
import app.actions.NotificationScreenAction;
import app.util6.JsonHelper;
import app.links.LinkPreferences;
import app.locale.ResultMapper;
import app.locale2.MessageRouter;
import app.logging.Logger2;
import app.mapping.ValueMapper;
import app.messages.EntityId;
import app.navigation2.Context2;
import app.navigation2.WalletScreenRouter;
import app.navigation2.TransitionFactory;
import app.observableops.ObservableMapping;
import app.observableops.ObservableTransform;
import app.observers.ResultObserver;
import app.observers.StreamObserver;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.payment4.ComboWorker;
import app.payment4.TypedHolder;
import app.prefs.LinkService;
import app.cache.PreferenceStore;
import app.prefs2.PreferenceCache;
import app.presenter2.BaseController;
import app.reporting.LoggerCallback;
import app.repository.Repository;
import app.rx.ClientContext;
import app.rx.EventSink;
import app.rx.Observable2;
import app.rx.Single;
import app.rx.Single2;
import app.rxops.CompletableFromTask;
import app.reactive.Completable2;
import app.rxops.CompletableHooks;
import app.rxops.SingleErrorLogging;
import app.singleops.SingleCallback;
import app.singleops.SingleChain;
import app.singleops.SingleFromTask;
import singleops.SingleMapping;
import app.strings.LocalizationSettings;
import app.subjects.EventSubject;
import app.subjects.ValueSubject;
import app.tasks.ItemListState;
import app.tasks.ItemRemovalTask;
import app.util4.StringUtils;
import app.views.HeaderView;
import app.wallet.screen.ScreenBinder;
import app.weather.ActionRunnable;
import app.wrapper.EmptyAction;
import app.wrapper.Schedulers;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

/**
 * Mode 0 shows a single notification, mode 1 shows the list of cards.
 */
public final class CardsNotificationPresenter extends BaseLocationScreen {
   /**
    * Set by inject(). In mode 0 it holds a ScreenBinder, which createController() returns. In mode
    * 1 it holds a ComboWorker: its second element is the ThreadRepository, and its first is a
    * Logger2 used when looking up by key.
    */
   public Object dataSource;
   /**
    * Set by inject(). In mode 0 it holds a TypedHolder whose target is the NotificationStore. In
    * mode 1 it holds a CardsInteractor that preloads rows and holds the preferences.
    */
   public Object repository;
   /**
    * Set by inject(). In mode 0 it holds the LinkResolver used for link clicks. In mode 1 it holds
    * the Context2 navigation used to open further screens.
    */
   public Object actions;
   public final int mode;
   /**
    * Holds the Repository notification in mode 0 and the card List in mode 1. onStart() and
    * onIntent() cast it to match.
    */
   public final Object input;
   /**
    * The base constructor runs inject() and createController(), which read the mode, before this
    * class's constructor sets it; until then mode() gives the value the constructor passed to
    * PendingArgument.
    */
   private boolean modeSet;

   /**
    * inject() and createController() call this instead of reading the field. onStart() and
    * onIntent() run after construction has finished, so they read mode directly.
    */
   private int mode() {
      return app.presenter2.PendingArgument.read(CardsNotificationPresenter.class, modeSet, mode);
   }

   /**
    * Constructor for the card-list screen: mode 1, with the given list as its input.
    */
   public CardsNotificationPresenter(Cache host, List list) {
      super(app.presenter2.PendingArgument.pass(CardsNotificationPresenter.class, host, 1));
      this.mode = 1;
      this.modeSet = true;
      this.input = list;
      // The card list's actions (CardListAction) are made into its screen's events by kind 13.
      this.actionFactory = new ActionFactory(13);
   }

   @Override
   public final void onStart() {
      // The fields are read once into locals. Each case returns, so exactly one branch runs.
      int currentMode = this.mode;
      Object value = this.input;
      Disposables subscriptions = this.disposables;
      switch(currentMode) {
         case 0: {
            super.onStart();
            Repository notification = (Repository)value;
            // The notification is posted before any read-marking. It therefore reaches the screen
            // whether or not the later request succeeds.
            this.emitActionWithValue(NotificationAction.SHOW_NOTIFICATION, notification);
            // An unread notification is marked READ on the server first. andThen starts the
            // removal of the same id from the store's item list only after that call completes, so
            // a failed request leaves the item in place.
            if(!notification.read) {
               TypedHolder holder = (TypedHolder)this.repository;
               EntityId id = notification.id;
               NotificationStore store = (NotificationStore)holder.target;
               MessageRouter router = store.accountsState.router;
               ClientUpdateNotificationAction action = new ClientUpdateNotificationAction(id, ReadArchiveMode.READ);
               ActionRunnable sendAction = new ActionRunnable(14, router, action);
               Completable2 markRead = FlowUtils.wrapCompletable(new CompletableFromTask(sendAction, 2));
               ItemListState itemList = store.itemList;
               ItemRemovalTask removal = new ItemRemovalTask(itemList, id, 1);
               // Adding the chain to disposables ties its lifetime to this screen.
               subscriptions.add(markRead.andThen(FlowUtils.wrapCompletable(new CompletableFromTask(removal, 2))).subscribe());
            }

            // Changes to the account state pass through a NotificationCallback filter and then
            // reach a second NotificationCallback on this presenter. Errors go to the shared error
            // handler.
            EventSubject changes = ((NotificationStore)((TypedHolder)this.repository).target).accountsState.changeSubject;
            NotificationCallback filter = new NotificationCallback(this);
            Observable2 updates = FlowUtils.wrapObservable(new ObservableTransform(changes, filter, 5));
            NotificationCallback callback = new NotificationCallback(this);
            MainScheduler onError = Schedulers.errorHandler;
            StreamObserver observer = new StreamObserver(callback, onError);
            updates.observeWith(observer);
            subscriptions.add(observer);
            return;
         }
         default: {
            super.onStart();
            // In this mode dataSource is a ComboWorker, and its second element is the thread
            // index.
            ThreadRepository threads = (ThreadRepository)((ComboWorker)this.dataSource).second;
            // The changes are the card index's (its handler's) change events.
            Observable2 changes = threads.handler.onChange.observe(new Collection[]{threads.allThreads()});
            // Each change emission is delivered to PresenterConsumer kind 1 on this presenter.
            PresenterConsumer consumer = new PresenterConsumer(this, 1);
            MainScheduler onError = Schedulers.errorHandler;
            StreamObserver observer = new StreamObserver(consumer, onError);
            changes.observeWith(observer);
            subscriptions.add(observer);
            // Adding a card is allowed only when the input list has at least one element. An empty
            // list posts false.
            Boolean hasCards = !((List)value).isEmpty();
            this.emitActionWithValue(CardListAction.ALLOW_ADD_CARD, hasCards);
            // Renders the current threads (the cards grouped by display name, one row a group)
            // immediately rather than waiting for the first change emission.
            this.showCards(((ThreadRepository)((ComboWorker)this.dataSource).second).groups());
            return;
         }
      }
   }

   /**
    * Maps each group to a row with ValueMapper kind 16 and posts the rows as SHOW_CARDS. It then
    * asks the CardsInteractor to preload their content. If preload returns null, nothing is
    * subscribed. Otherwise completion goes to PresenterAction kind 2, and errors are logged
    * through this presenter's logger. The method casts repository to CardsInteractor, so it is
    * only valid in mode 1.
    */
   public void showCards(Collection collection) {
      ArrayList list = StringUtils.mapList(collection, new ValueMapper(this, 16));
      this.emitActionWithValue(CardListAction.SHOW_CARDS, list);
      Single preload = ((CardsInteractor)this.repository).preload(list, ContentType.CARDS);
      if(preload != null) {
         PresenterAction onComplete = new PresenterAction(this, 2);
         Logger2 log = this.logger;
         ErrorConsumer onError = new ErrorConsumer(log, 24);
         ResultObserver observer = new ResultObserver(0, onError, onComplete);
         preload.observeWith(observer);
         Subscription[] added = new Subscription[]{observer};
         this.disposables.add(added);
      }
   }

   @Override
   public final BaseController createController(ServiceBundle bundle) {
      // Mode 0 returns the ScreenBinder that inject() built, so inject() must run first. Mode 1
      // builds a CardsListController and fills in its header (back arrow and screen title), titles
      // and info block. The info text is the info title and info body joined by a newline. The
      // add-card button is wired to the controller's click listener kind 1.
      switch(this.mode()) {
         case 0:
            return (ScreenBinder)this.dataSource;
         default: {
            BaseController controller = new CardsListController(bundle, 0);
            CardsListBinding binding = (CardsListBinding)controller.delegate;
            binding.header.setIcon(controller.preferences.resolveIcon("ARROW_LEFT"));
            HeaderView header = binding.header;
            LocalizationSettings settings = controller.settings;
            header.setText(settings.getStore().screenTitle());
            binding.titleView.bind(settings.getStore().cardsTitle());
            binding.addCardView.bind(settings.getStore().addCardText());
            binding.addCardButton.setOnClick(new ControllerClickListener(controller, 1));
            binding.infoView.bind(StringUtils.format(settings.getStore().infoTitle() + "\n" + settings.getStore().infoText()));
            return controller;
         }
      }
   }

   @Override
   public final void onIntent(LabeledValue intent) {
      int currentMode = this.mode;
      Disposables subscriptions = this.disposables;
      Object value = this.input;
      switch(currentMode) {
         case 0: {
            // Handles notification intents by ordinal. 0 closes the screen. 1 logs the click and
            // resolves the notification's link. Any other ordinal is ignored.
            int ordinal = ((NotificationScreenAction)((NotificationIntent)intent).label).ordinal();
            if(ordinal != 0) {
               if(ordinal == 1) {
                  Analytics.logEvent("Notification_LinkClick");
                  String link = ((Repository)value).link;
                  LinkResolver resolver = (LinkResolver)this.actions;
                  // The link is resolved off the calling chain. The result, together with the
                  // link, goes to PresenterCallback kind 7.
                  DispatchingSupplier resolve = new DispatchingSupplier(0, resolver, link);
                  Single2 resolved = FlowUtils.wrapSingle(new SingleFromTask(resolve, 0));
                  PresenterCallback onResult = new PresenterCallback(7, this, link);
                  MainScheduler onError = Schedulers.errorHandler;
                  ResultObserver observer = new ResultObserver(1, onResult, onError);
                  resolved.observeWith(observer);
                  subscriptions.add(observer);
               }
            } else {
               this.close();
            }
            return;
         }
         default: {
            EmptyAction emptyAction = Schedulers.emptyAction;
            List list = (List)value;
            MainScheduler onError = Schedulers.errorHandler;
            LabeledValue cardIntent = (CardListIntent)intent;
            Enum type = cardIntent.label;
            Object payload = cardIntent.value;
            // Handles card-list intents by ordinal. 0 closes, 1 records that the swipe demo was
            // shown, 2 opens navigation with the list, 3 submits a key with the list, and 4 looks
            // up by key. Any other ordinal does nothing.
            int ordinal = ((CardListIntentType)type).ordinal();
            if(ordinal != 0) {
               if(ordinal != 1) {
                  if(ordinal != 2) {
                     if(ordinal != 3) {
                        if(ordinal == 4) {
                           // For ordinal 4, each thread found for the key is mapped through the
                           // thread index, and the results are collected into one list. That list
                           // is mapped again and logged with the worker's logger, with errors
                           // logged at ERROR level. It is then passed to PresenterCallback kind 9
                           // with the key and chained to PresenterAction kind 1. The final value
                           // reaches PresenterConsumer kind 3.
                           String key = (String)payload;
                           ComboWorker worker = (ComboWorker)this.dataSource;
                           ThreadRepository threads = (ThreadRepository)worker.second;
                           Observable2 found = Observable2.from(threads.find(key));
                           BoundFunction mapper = new BoundFunction(threads, 9);
                           Single2 collected = FlowUtils.wrapObservable(new ObservableMapping(found, mapper, 2)).collect();
                           ResultMapper resultMapper = new ResultMapper(17);
                           Single2 mapped = FlowUtils.wrapSingle(new SingleMapping(collected, resultMapper, 1));
                           Logger2 log = (Logger2)worker.first;
                           LoggerCallback logCallback = new LoggerCallback(log, 4);
                           Single2 logged = FlowUtils.wrapSingle(new SingleCallback(mapped, logCallback, 1));
                           Single2 reported = FlowUtils.wrapSingle(new SingleErrorLogging(logged, null, LogLevel.ERROR, 1));
                           PresenterCallback onDone = new PresenterCallback(9, this, key);
                           Single2 handled = FlowUtils.wrapSingle(new SingleCallback(reported, onDone, 2));
                           PresenterAction onFinish = new PresenterAction(this, 1);
                           Single2 finished = FlowUtils.wrapSingle(new SingleChain(handled, onFinish, 1));
                           PresenterConsumer onResult = new PresenterConsumer(this, 3);
                           ResultObserver observer = new ResultObserver(1, onResult, onError);
                           finished.observeWith(observer);
                           subscriptions.add(observer);
                        }
                     } else {
                        // For ordinal 3, the ComboWorker submits the key with the list. The result
                        // is wrapped in two hook layers: the first carries PresenterConsumer kind
                        // 2 and the second carries PresenterAction kind 0. All the other hooks are
                        // no-ops.
                        String key = (String)payload;
                        Completable2 result = ((ComboWorker)this.dataSource).submit(key, list);
                        PresenterConsumer onSubscribe = new PresenterConsumer(this, 2);
                        Object noOp = Schedulers.emptyConsumer;
                        Completable2 started = FlowUtils.wrapCompletable(new CompletableHooks(result, onSubscribe, noOp, emptyAction, emptyAction));
                        PresenterAction onComplete = new PresenterAction(this, 0);
                        subscriptions.add(FlowUtils.wrapCompletable(new CompletableHooks(started, noOp, noOp, emptyAction, onComplete)).subscribe());
                     }
                  } else {
                     // For ordinal 2, a screen is opened through navigation using a
                     // TransitionFactory over the card list. Each result goes to PresenterConsumer
                     // kind 0, and errors go to the shared handler.
                     Context2 navigation = (Context2)this.actions;
                     TransitionFactory task = new TransitionFactory(navigation, list, 8);
                     WalletScreenRouter callback = new WalletScreenRouter(navigation, 27);
                     subscriptions.add(navigation.open(this, task, callback).subscribe(new PresenterConsumer(this, 0), onError, emptyAction));
                  }
               } else {
                  // remember that the swipe demo for the card list has been shown
                  PreferenceStore preferences = ((CardsInteractor)this.repository).settings;
                  String shown = String.valueOf(true);
                  PreferenceCache cache = preferences.cache;
                  // The flag is stored as the string "true". If a ValueSubject already exists for
                  // the key, it is also told, so live observers see the new value without
                  // rereading the preferences.
                  cache.editor.putString("DEMO_SWIPE_FOR_CARDS_LIST", shown);
                  EventSink sink = (ValueSubject)cache.subjects.get("DEMO_SWIPE_FOR_CARDS_LIST");
                  if(sink != null) {
                     sink.onNext(Optional.ofNullable(shown));
                  }
               }
            } else {
               this.close();
            }
            return;
         }
      }
   }

   @Override
   public final void inject() {
      // Each provided dependency passes JsonHelper.checkNotNull before use. Mode 0 fills the
      // fields with a ScreenBinder, a device gate and a LinkResolver that carries link
      // preferences. Mode 1 fills them with a ComboWorker, a CardsInteractor over the preferences
      // and scheduler, and a navigation object.
      switch(this.mode()) {
         case 0: {
            AppComponent component = this.application().appComponent;
            ServiceBundle bundle = component.appConfig.serviceBundle();
            JsonHelper.checkNotNull(bundle);
            this.dataSource = new ScreenBinder(bundle, 5);
            this.repository = component.createDeviceGate();
            LinkService linkService = component.linkServiceProvider.get();
            String host = component.hostProvider.get();
            LinkResolver resolver = new LinkResolver(linkService, host);
            PreferenceStore preferences = component.appConfig.preferenceStore();
            JsonHelper.checkNotNull(preferences);
            resolver.linkPreferences = new LinkPreferences(preferences);
            component.createDeviceGate();
            this.actions = resolver;
            return;
         }
         default: {
            AppComponent component = this.application().appComponent;
            this.dataSource = component.createComboWorker();
            CoreModule core = (CoreModule) component.appConfig.coreModuleProvider.get();
            PreferenceStore preferences = core.preferenceStore();
            JsonHelper.checkNotNull(preferences);
            ClientContext scheduler = core.scheduler();
            JsonHelper.checkNotNull(scheduler);
            this.repository = new CardsInteractor(preferences, scheduler);
            this.actions = component.storage.createNavigation();
            return;
         }
      }
   }

   /**
    * Constructor for the notification screen: mode 0. The back-as-cross flag is posted here, at
    * construction, after actionFactory is set and before onStart runs.
    */
   public CardsNotificationPresenter(Cache host, Repository notification, boolean backAsCross) {
      super(app.presenter2.PendingArgument.pass(CardsNotificationPresenter.class, host, 0));
      this.mode = 0;
      this.modeSet = true;
      // The notification's actions (NotificationAction) are made into its screen's events by kind 11.
      this.actionFactory = new ActionFactory(11);
      this.input = notification;
      this.emitActionWithValue(NotificationAction.SHOW_BACK_AS_CROSS, backAsCross);
   }
}
