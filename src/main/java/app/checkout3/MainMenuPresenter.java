/*
 * Drives the main side menu: it feeds one view state from many sources and turns item clicks into
 * navigation on the host order screen. injectDependencies has to run before the view attaches,
 * because it fills every collaborator that onViewAttached and createController read.
 * onViewAttached combines nine inputs into MenuStateConsumer kind 0 and separately feeds the
 * profile-with-bonuses input into MenuStateConsumer kind 1. Both observers go to disposables.
 * handleAction logs each item click and opens the matching screen through the navigator. It also
 * keeps a capped impression count for the driver item in preferences.
 */
package app.checkout3;

import actions.ActionFactory;
import app.analytics.AnalyticsEventBase;
import app.analytics.StringParamSetter;
import badges.BadgeInteractor;
import app.navigation.order.OrderNavigationBase;
import events.Cache;
import app.callbacks.TaggedCallback;
import app.ride.ui.MenuCommand;
import app.wrapper.ComponentAdapter;
import app.checkout.flow.BaseLocationScreen;
import converters.PromoMapper;
import app.core.store.CoreComponent;
import app.settings.SettingsStore;
import app.di.AppComponent;
import app.locale2.MessageRouter;
import app.holder.TaggedDispatcher;
import documents.DocumentsInteractor;
import ui.event.MenuToggleAction;
import ui.event.MenuToggleEvent;
import app.callbacks3.MultiHandler;
import handlers.WalletEvents;
import holders.BonusRepository;
import holders.ProfileRepository;
import app.payment4.TypedHolder;
import mappers.MenuMapper;
import app.locale.PaymentOps;
import app.locale.PipelineFactory;
import text.appearance.Mapper;
import app.menu.MenuItem2;
import app.cards.ScreenPresenter;
import list.items.ConnectivityState;
import app.writers.MessageWriter;
import app.messages.AccountInfo;
import app.navigation2.NavigationHandler;
import app.navigation2.Context2;
import app.navigation2.OverlayFactory;
import app.navigation2.ScreenFactory;
import app.document.DocumentCatalog;
import app.document.DocumentManager;
import prefs.PreferencesStore;
import app.document.StateTracker;
import repositories.TripRepository;
import repositories.WalletRepository;
import app.presenter2.ScreenController;
import signals.Signal;
import storage.PreferenceStorage;
import storage.SubjectFactory;
import app.factory2.NavigateToActivity;
import app.factory2.ServiceFactory;
import app.analytics.Analytics;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import wallet.WalletInteractor;

import java.util.Collection;
import java.util.Objects;
import java.util.Optional;

public final class MainMenuPresenter extends BaseLocationScreen {
    /**
     * Screen passed as the target of every navigator call made by menu clicks.
     */
    public final OrderNavigationBase host;
    public DocumentsInteractor documentsInteractor;
    public WalletInteractor walletInteractor;
    public BadgeInteractor badgeInteractor;
    public Context2 navigator;
    public ProfileRepository profileRepository;
    public BonusRepository bonusRepository;
    /**
     * Wraps the MessageWriter whose pipeline supplies the ninth, promo-related menu input.
     */
    public TypedHolder promoHolder;
    /**
     * Preference-backed settings, read for the wallet onboarding key and written for the driver
     * item's impression count.
     */
    public SettingsStore accountStore;
    /**
     * Wraps the StateTracker whose states stream is the eighth menu input.
     */
    public TaggedDispatcher connectionTracker;
    /**
     * Wraps the TripRepository whose tracker updates are the first menu input.
     */
    public TypedHolder tripHolder;
    /**
     * Built in injectDependencies and returned unchanged by createController, whatever bundle it
     * is given.
     */
    public ScreenPresenter menuScreen;
    /**
     * URL posted when the driver item is clicked; while it is null, impressions are not counted.
     */
    public String becomeDriverUrl;
    /**
     * When true, opening the wallet goes through onboarding first as long as no
     * ONBOARDING_WALLET_KEY value is stored.
     */
    public boolean walletOnboardingEnabled;
    /** Whether the driver flow is open to this passenger, from the profile and bonuses (MenuStateConsumer kind 1 sets it). */
    public Boolean driverFlowAvailable;
    /** Picks the payment method the menu's wallet entry shows (ComponentAdapter). */
    public WalletResolver walletResolver = new WalletResolver();

    /** The session's signed-in user (the passenger of its sign-in answer), as ComponentAdapter reads its rating; empty until signed in. */
    public Optional<Object> userOptional() {
        // connectionState is cast to Passenger only when present; a value of any other type fails
        // with a ClassCastException during the map.
        return Optional.ofNullable(getSession().connectionState).map(user -> new app.state.OrderState(new app.api2.OrderInfo(((app.api2.Passenger) user).rating)));
    }

    public MainMenuPresenter(Cache cache, OrderNavigationBase host) {
        super(cache);
        this.host = host;
        actionFactory = new ActionFactory(27);
    }

    @Override
    public final void onViewAttached() {
        super.onViewAttached();
        // This profile-with-bonuses input is built twice in this method: once here for the
        // combined state and once again below for MenuStateConsumer kind 1.
        Sh.l profileUpdates = profileRepository.profileStore.observe().v(new MenuMapper(24));
        Sh.l bonuses = bonusRepository.observeBonuses();
        MenuMapper bonusMapper = new MenuMapper(14);
        bonuses.getClass();
        Sh.l profileWithBonuses = Sh.l.e(profileUpdates, Z2.g_2.v(new fi.H_2(bonuses, bonusMapper, 3)), new CommonFunctions(3));
        ri.b_2 tripUpdates = ((TripRepository) tripHolder.target).tracker.updates;
        Sh.l profile = profileRepository.observeProfile().C(Optional.empty());
        Sh.l wallet = walletInteractor.observeWallet();
        ResponseFunctions walletMapper = new ResponseFunctions(3);
        wallet.getClass();
        Sh.l walletFlag = Z2.g_2.v(new fi.H_2(wallet, walletMapper, 3));
        Boolean falseValue = Boolean.FALSE;
        walletFlag.getClass();
        Sh.l walletState = Sh.l.h(Sh.l.u(falseValue), walletFlag);
        WalletInteractor interactor = walletInteractor;
        WalletEvents walletEvents = ((WalletRepository) interactor.repository).events;
        // Added and changed events are joined, then removed and reset events; the result passes
        // through PaymentOps kind 17 and Mapper kind 18 to become wallet signals.
        Sh.l firstEvents = Sh.l.w(walletEvents.added, walletEvents.changed);
        WalletEvents moreEvents = ((WalletRepository) interactor.repository).events;
        Sh.l allEvents = Sh.l.w(firstEvents, Sh.l.w(moreEvents.removed, moreEvents.reset));
        PaymentOps eventFilter = new PaymentOps(17);
        allEvents.getClass();
        Sh.l filteredEvents = Z2.g_2.v(new fi.d_2(allEvents, eventFilter, 5));
        Mapper signalMapper = new Mapper(18);
        filteredEvents.getClass();
        Sh.l walletSignals = Z2.g_2.v(new fi.H_2(filteredEvents, signalMapper, 3));
        walletSignals.getClass();
        Sh.l walletChanges = Sh.l.h(Sh.l.u(Signal.INSTANCE), walletSignals);
        Sh.l badges = badgeInteractor.observeBadges();
        PreferenceStorage storage = accountStore.preferences.storage;
        // computeIfAbsent creates the subject for ONBOARDING_WALLET_KEY with SubjectFactory only
        // on first use; later calls get the same map entry, so every reader of this key shares one
        // subject.
        Sh.l onboardingValue = (Sh.l) storage.subjects.computeIfAbsent("ONBOARDING_WALLET_KEY", new SubjectFactory(0, storage, "ONBOARDING_WALLET_KEY"));
        CommonFunctions onboardingMapper = new CommonFunctions(8);
        onboardingValue.getClass();
        Sh.l onboardingShown = Z2.g_2.v(new fi.H_2(onboardingValue, onboardingMapper, 3));
        ri.b_2 states = ((StateTracker) connectionTracker.target).states;
        states.getClass();
        Sh.l stateFlag = Sh.l.h(Sh.l.u(falseValue), states);
        Sh.l promoPipeline = ((MessageWriter) promoHolder.target).pipeline.observe();
        PromoMapper promoMapper = new PromoMapper(26);
        promoPipeline.getClass();
        Sh.l promoState = Z2.g_2.v(new fi.H_2(promoPipeline, promoMapper, 3));
        MenuStateConsumer combiner = new MenuStateConsumer(this, 2);
        // Each check fails fast with a message that numbers the null source, in the same order as
        // the array passed below.
        Objects.requireNonNull(tripUpdates, "source1 is null");
        Objects.requireNonNull(profileWithBonuses, "source2 is null");
        Objects.requireNonNull(profile, "source3 is null");
        Objects.requireNonNull(walletState, "source4 is null");
        Objects.requireNonNull(walletChanges, "source5 is null");
        Objects.requireNonNull(badges, "source6 is null");
        Objects.requireNonNull(onboardingShown, "source7 is null");
        Objects.requireNonNull(stateFlag, "source8 is null");
        Objects.requireNonNull(promoState, "source9 is null");
        // Combine all menu inputs into a single view state
        Sh.l menuState = Sh.l.f(new Sh.m_2[]{tripUpdates, profileWithBonuses, profile, walletState, walletChanges, badges, onboardingShown, stateFlag, promoState}, new ComponentAdapter(combiner, 1), Sh.e_2.a);
        MenuStateConsumer stateConsumer = new MenuStateConsumer(this, 0);
        m5.d_2 onError = Xh.f_2.e;
        menuState.getClass();
        // Both observers created in this method use the same onError handler.
        ai.i_2 menuObserver = new ai.i_2(stateConsumer, onError);
        menuState.d(menuObserver);
        // Built afresh rather than reusing profileWithBonuses, with the same mappers, for
        // MenuStateConsumer kind 1.
        Sh.l profileChanges = profileRepository.profileStore.observe().v(new MenuMapper(24));
        Sh.l bonusChanges = bonusRepository.observeBonuses();
        MenuMapper bonusChangeMapper = new MenuMapper(14);
        bonusChanges.getClass();
        Sh.l profileState = Sh.l.e(profileChanges, Z2.g_2.v(new fi.H_2(bonusChanges, bonusChangeMapper, 3)), new CommonFunctions(3));
        MenuStateConsumer profileConsumer = new MenuStateConsumer(this, 1);
        profileState.getClass();
        ai.i_2 profileObserver = new ai.i_2(profileConsumer, onError);
        profileState.d(profileObserver);
        // Both observers are handed to disposables together; that is the same container that
        // handleAction uses for navigation results.
        Th.c_2[] subscriptions = {menuObserver, profileObserver};
        disposables.d(subscriptions);
    }

    @Override
    public final app.presenter2.BaseController createController(ServiceBundle bundle) {
        return menuScreen;
    }

    @Override
    public final void handleAction(LabeledValue event) {
        LabeledValue menuEvent = (MenuToggleEvent) event;
        Enum action = menuEvent.action;
        Object payload = menuEvent.payload;
        // Ordinal 0 is an item click whose payload is a MenuItem2; ordinal 1 carries a Boolean
        // payload; other ordinals do nothing.
        int ordinal = ((MenuToggleAction) action).ordinal();
        if (ordinal != 0) {
            // The "become a driver" item counts its impressions, up to 10
            if (ordinal == 1 && (Boolean) payload && becomeDriverUrl != null) {
                PreferencesStore preferences = accountStore.preferences;
                // The count is stored as text: a stored 3 becomes "4", and once it reaches 10
                // nothing more is written.
                int shownTimes = preferences.getInt("BECOME_DRIVER_SHOWN_TIMES", 0);
                if (shownTimes < 10) {
                    String value = String.valueOf(shownTimes + 1);
                    PreferenceStorage storage = preferences.storage;
                    storage.editor.putString("BECOME_DRIVER_SHOWN_TIMES", value);
                    // If the key has a subject in the map, it is passed the new value through
                    // onNext; otherwise only the editor write happens.
                    Sh.n_2 subject = (ri.o_2) storage.subjects.get("BECOME_DRIVER_SHOWN_TIMES");
                    if (subject != null) {
                        subject.onNext(Optional.ofNullable(value));
                        return;
                    }
                }
            }
        } else {
            MenuItem2 item = (MenuItem2) payload;
            String itemName = item.name();
            int version = AnalyticsEventBase.version;
            // Every click logs Menu_ItemClick with the item's enum name before any navigation
            // starts.
            Analytics.logWithParams("Menu_ItemClick", new StringParamSetter(itemName, 0));
            int itemIndex = item.ordinal();
            Th.b_2 subscriptions = disposables;
            OrderNavigationBase target = host;
            // Cases follow the MenuItem2 ordinals; most cases open a screen on the host with a
            // factory and handler pair of fixed kinds and add the result to disposables.
            switch (itemIndex) {
                case 0:
                    {
                        // Item 0 depends on the document catalog: a present, non-empty collection
                        // opens ScreenFactory kind 4, while an empty or absent value opens an
                        // overlay built from the session's party account.
                        Optional optional = documentsInteractor.catalog.source.current();
                        if (optional.isPresent() && !((Collection) optional.get()).isEmpty()) {
                            Context2 handler = navigator;
                            handler.getClass();
                            subscriptions.d(handler.open(target, new ScreenFactory(handler, 4), new NavigationHandler(handler, 10)).k());
                            return;
                        }
                        Context2 handler = navigator;
                        AccountInfo account = getSession().party;
                        handler.getClass();
                        subscriptions.d(handler.open(target, new OverlayFactory(handler, account, 0), new NavigationHandler(handler, 16)).k());
                        return;
                    }
                case 1:
                    {
                        Context2 handler = navigator;
                        handler.getClass();
                        subscriptions.d(handler.open(target, new ServiceFactory(handler, 0), new NavigateToActivity(handler, 2)).k());
                        return;
                    }
                case 2:
                    {
                        Analytics.log("Wallet_Menu");
                        // When onboarding applies, ScreenFactory kind 11 is created, MultiHandler
                        // kind 12 is attached to it, and the wallet screen, ScreenFactory kind 9,
                        // is chained after it; otherwise the wallet screen opens directly with the
                        // same kinds.
                        if (walletOnboardingEnabled && accountStore.preferences.getString("ONBOARDING_WALLET_KEY", null) == null) {
                            Context2 handler = navigator;
                            handler.getClass();
                            Sh.a_2 onboarding = handler.create(target, new ScreenFactory(handler, 11), new NavigationHandler(handler, 22));
                            MultiHandler onboardingHandler = new MultiHandler(this, 12);
                            onboarding.getClass();
                            Sh.a_2 afterOnboarding = Z2.g_2.t(new bi.i_2(onboarding, onboardingHandler, 0));
                            Context2 walletHandler = navigator;
                            walletHandler.getClass();
                            subscriptions.d(afterOnboarding.c(walletHandler.create(target, new ScreenFactory(walletHandler, 9), new NavigationHandler(walletHandler, 19))).k());
                            return;
                        }
                        Context2 handler = navigator;
                        handler.getClass();
                        subscriptions.d(handler.open(target, new ScreenFactory(handler, 9), new NavigationHandler(handler, 19)).k());
                        return;
                    }
                case 3:
                    {
                        Context2 handler = navigator;
                        handler.getClass();
                        subscriptions.d(handler.open(target, new ScreenFactory(handler, 3), new NavigationHandler(handler, 9)).k());
                        return;
                    }
                case 4:
                    {
                        Context2 handler = navigator;
                        handler.getClass();
                        subscriptions.d(handler.open(target, new ScreenFactory(handler, 2), new NavigationHandler(handler, 7)).k());
                        return;
                    }
                case 5:
                    {
                        Context2 handler = navigator;
                        handler.getClass();
                        subscriptions.d(handler.open(target, new ScreenFactory(handler, 8), new NavigationHandler(handler, 17)).k());
                        return;
                    }
                case 6:
                    {
                        Context2 handler = navigator;
                        handler.getClass();
                        subscriptions.d(handler.open(target, new ScreenFactory(handler, 7), new NavigationHandler(handler, 14)).k());
                        return;
                    }
                case 7:
                    // Unlike the other items, this one navigates by posting OPEN_URL to the view
                    // rather than through the navigator.
                    Analytics.log("Menu_BecomeADriver");
                    postCommand(MenuCommand.OPEN_URL, becomeDriverUrl);
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Every field read by onViewAttached and handleAction is assigned here, so this method must
     * run before them.
     */
    @Override
    public final void injectDependencies() {
        AppComponent component = getSession().component;
        CoreComponent coreComponent = component.core;
        DocumentManager documentManager = (DocumentManager) coreComponent.documentManagerProvider.get();
        X2.a_2.c(documentManager);
        DocumentCatalog documentCatalog = (DocumentCatalog) coreComponent.documentCatalogProvider.get();
        X2.a_2.c(documentCatalog);
        // Built from the manager and the catalog; item 0 reads this catalog's current value.
        documentsInteractor = new DocumentsInteractor(documentManager, documentCatalog);
        app.di.DataComponent dataComponent = component.dataComponent();
        walletInteractor = dataComponent.walletInteractor();
        badgeInteractor = component.badgeInteractor();
        Context2 navigationHandler = component.navigationModule.navigator();
        X2.a_2.c(navigationHandler);
        navigator = navigationHandler;
        profileRepository = component.profileRepository();
        bonusRepository = component.bonusRepository();
        MessageRouter router = (MessageRouter) component.messageRouterProvider.get();
        PipelineFactory pipeline = new PipelineFactory(router);
        MessageWriter writer = new MessageWriter(pipeline);
        promoHolder = new TypedHolder(writer, 5);
        CoreComponent appCore = component.core;
        PreferencesStore preferences = appCore.preferencesStore();
        X2.a_2.c(preferences);
        accountStore = new SettingsStore(preferences);
        StateTracker tracker = (StateTracker) appCore.stateTrackerProvider.get();
        connectionTracker = new TaggedDispatcher(tracker, 24);
        TripRepository tripRepository = (TripRepository) dataComponent.tripRepositoryProvider.get();
        X2.a_2.c(tripRepository);
        tripHolder = new TypedHolder(tripRepository, 2);
        ServiceBundle bundle = component.serviceBundle();
        X2.a_2.c(bundle);
        // Screen kind 3; its view is cast to ConnectivityState so that both filters can get click
        // handlers.
        ScreenPresenter screen = new ScreenPresenter(bundle, 3);
        ConnectivityState view = (ConnectivityState) screen.view;
        // Both lists share the same row binder.
        view.primaryFilter.setOnClick(new TaggedCallback(screen, 20));
        view.secondaryFilter.setOnClick(new TaggedCallback(screen, 20));
        menuScreen = screen;
    }
}
