/*
 * Supplies one dependency per instance, picked by an integer kind fixed at construction. In most
 * branches get asks the wrapped provider for a Processor and returns one of its fields, the result
 * of one of its getters, or a value from one of its component's providers. A few kinds wrap that
 * value in a new adapter, module or holder, and two kinds treat the wrapped provider as a source
 * of something other than a Processor. Most branches pass the value through
 * JsonHelper.checkProvided before returning it.
 */
package app.provider;

import app.cache.CachedState;

import app.client.ClientService;

import app.config.RemoteConfigSubscriber;

import app.context.ContextHolder;

import app.core3.BookingMessages;

import app.core3.BookingMessagesAdapter;

import app.core3.LocationPolicy;

import app.core3.NightModeSettings;

import app.core3.ReCaptchaV3Manager;

import app.core3.SessionController;

import app.core3.TraceFactory;

import app.core3.ValueHolder;

import app.document.Preferences;

import app.graph.SessionModule;

import app.icons.IconResourceMapper;

import provider.InstanceProvider;

import app.util6.JsonHelper;

import app.throttle.Throttle;

import app.requests.RequestTracker;

import app.os.MainHandler;

import app.phone2.PhoneBookAccess;

import app.phone2.ContactCache;

import app.phone2.RingtoneCache;

import app.phone2.SessionStorage;

import app.processor.Processor;

import app.ride2.RideSession;

import app.flow3.RouteRepository;

import app.routing.RouteViewModel;

import app.rx.ClientContext;

import app.session.SessionManager2;

import app.sms.PhoneNumberHelper;

import app.storage.KeyValueStore;

import app.timing.TimeSyncer;

import app.util4.ServerClock;

import config.store.ConfigHolder;

import di.provider.ProviderBinding;

import java.util.Objects;

public final class DependencyProvider implements ProviderBinding {
    public final int kind;
    public final InstanceProvider provider;

    public DependencyProvider(Object owner, InstanceProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here: every get asks the wrapped provider again, and the kinds that
        // construct an object (2, 8, 25, 28 and the default) return a new instance on each call.
        switch (this.kind) {
            case 0:
                // Kinds that read appComponent go through a second provider, so they return
                // whatever that provider yields at the time of the call.
                ClientService clientService = (ClientService) ((Processor) this.provider.get()).appComponent.clientServiceProvider.get();
                JsonHelper.checkProvided(clientService);
                return clientService;
            case 1:
                RingtoneCache ringtoneCache = (RingtoneCache) ((Processor) this.provider.get()).appComponent.ringtoneCacheProvider.get();
                JsonHelper.checkProvided(ringtoneCache);
                return ringtoneCache;
            case 2:
                Processor processor = (Processor) this.provider.get();
                BookingMessages bookingMessages = (BookingMessages) processor.appComponent.bookingMessagesProvider.get();
                // Kind 2 wraps the booking messages in a new adapter without the provided check
                // that most other kinds apply.
                return new BookingMessagesAdapter(bookingMessages);
            case 3:
                SessionManager2 chatController = ((Processor) this.provider.get()).chatController;
                JsonHelper.checkProvided(chatController);
                return chatController;
            case 4:
                Processor cacheProcessor = (Processor) this.provider.get();
                CachedState cachedState = (CachedState) cacheProcessor.appComponent.cachedStateProvider.get();
                // Kind 4 returns the cached state as it is, null included, with no provided check.
                if (cachedState != null) {
                    Preferences preferences = (Preferences) cacheProcessor.dispatcher.authenticator.preferencesProvider.get();
                }
                return cachedState;
            case 5:
                // Kind 5 returns the context holder unchecked.
                return (ContextHolder) ((Processor) this.provider.get()).appComponent.contextHolderProvider.get();
            case 6:
                ReCaptchaV3Manager reCaptchaV3Manager = (ReCaptchaV3Manager) ((Processor) this.provider.get()).appComponent.reCaptchaManagerProvider.get();
                JsonHelper.checkProvided(reCaptchaV3Manager);
                return reCaptchaV3Manager;
            case 7:
                SessionStorage sessionStorage = ((Processor) this.provider.get()).getSessionStorage();
                JsonHelper.checkProvided(sessionStorage);
                return sessionStorage;
            case 8:
                SessionController sessionController = ((Processor) this.provider.get()).sessionManager;
                // Kind 8 throws NullPointerException on a null session controller before wrapping
                // it in a new SessionModule; kind 13 returns that same field without wrapping.
                Objects.requireNonNull(sessionController);
                return new SessionModule(sessionController);
            case 9:
                RequestTracker requestTracker = ((Processor) this.provider.get()).requestTracker;
                JsonHelper.checkProvided(requestTracker);
                return requestTracker;
            case 10:
                MainHandler mainHandler = ((Processor) this.provider.get()).getMainHandler();
                JsonHelper.checkProvided(mainHandler);
                return mainHandler;
            case 11:
                IconResourceMapper iconResourceMapper = ((Processor) this.provider.get()).permissionChecker;
                JsonHelper.checkProvided(iconResourceMapper);
                return iconResourceMapper;
            case 12:
                PhoneBookAccess addressBook = (PhoneBookAccess) ((Processor) this.provider.get()).appComponent.addressBookProvider.get();
                JsonHelper.checkProvided(addressBook);
                return addressBook;
            case 13:
                SessionController sessionManager = ((Processor) this.provider.get()).sessionManager;
                JsonHelper.checkProvided(sessionManager);
                return sessionManager;
            case 14:
                // Kind 14 reads the eventBus through the Processor's dispatcher, so that
                // dispatcher must already be set.
                RideSession rideSession = ((Processor) this.provider.get()).dispatcher.eventBus;
                JsonHelper.checkProvided(rideSession);
                return rideSession;
            case 15:
                ClientContext scheduler = ((Processor) this.provider.get()).getScheduler();
                JsonHelper.checkProvided(scheduler);
                return scheduler;
            case 16:
                Throttle locationThrottle = ((Processor) this.provider.get()).locationThrottle;
                JsonHelper.checkProvided(locationThrottle);
                return locationThrottle;
            case 17:
                TraceFactory traceFactory = (TraceFactory) ((Processor) this.provider.get()).appComponent.traceFactoryProvider.get();
                JsonHelper.checkProvided(traceFactory);
                return traceFactory;
            case 18:
                Preferences keyValueStore = ((Processor) this.provider.get()).networkGateway;
                JsonHelper.checkProvided(keyValueStore);
                return keyValueStore;
            case 19:
                PhoneNumberHelper analyticsTracker = ((Processor) this.provider.get()).getAnalyticsTracker();
                JsonHelper.checkProvided(analyticsTracker);
                return analyticsTracker;
            case 20:
                RemoteConfigSubscriber locationSettings = ((Processor) this.provider.get()).getLocationSettings();
                JsonHelper.checkProvided(locationSettings);
                return locationSettings;
            case 21:
                ServerClock serverClock = ((Processor) this.provider.get()).eventQueue;
                JsonHelper.checkProvided(serverClock);
                return serverClock;
            case 22:
                Processor dice2 = (Processor) this.provider.get();
                JsonHelper.checkProvided(dice2.dispatcher);
                // Kind 22 returns the dispatcher itself after checking it.
                return dice2.dispatcher;
            case 23:
                ContactCache contactCache = (ContactCache) ((Processor) this.provider.get()).appComponent.contactCacheProvider.get();
                JsonHelper.checkProvided(contactCache);
                return contactCache;
            case 24:
                LocationPolicy locationPolicy = ((Processor) this.provider.get()).getLocationPolicy();
                JsonHelper.checkProvided(locationPolicy);
                return locationPolicy;
            case 25:
                Processor dice4 = (Processor) this.provider.get();
                // Unlike kind 24, the location policy here is not checked and is handed straight
                // to a new ValueHolder.
                return new ValueHolder(dice4.getLocationPolicy());
            case 26:
                NightModeSettings appearanceSettings = ((Processor) this.provider.get()).getAppearanceSettings();
                JsonHelper.checkProvided(appearanceSettings);
                return appearanceSettings;
            case 27:
                TimeSyncer timeSyncer = ((Processor) this.provider.get()).locationPublisher;
                JsonHelper.checkProvided(timeSyncer);
                return timeSyncer;
            case 28:
                // Kind 28 expects the wrapped provider to yield Preferences, not a Processor; each
                // resolution creates a new ConfigHolder and also removes the savedAddresses entry
                // from those preferences.
                Preferences savedPreferences = (Preferences) this.provider.get();
                ConfigHolder configHolder = new ConfigHolder();
                savedPreferences.remove("savedAddresses");
                return configHolder;
            default:
                // Any kind not listed above, including values over 28, builds a new
                // RouteViewModel, so the wrapped provider must then yield a RouteRepository.
                return new RouteViewModel((RouteRepository) this.provider.get());
        }
    }

    public DependencyProvider(InstanceProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }
}
