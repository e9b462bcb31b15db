package app.payment4

import androidx.lifecycle.CoroutineLiveData
import app.locale.PaymentComponent as AccountGateway
import app.accounts.ResultCombiner
import app.accounts.ResultHandler
import app.api2.ApiAddPaymentAccountRequest
import app.ui.drawable.ColorDrawStrategy as PaymentSettings
import app.blocks.SuspendBlock
import app.callbacks.DoneCallback
import app.combine.PairHelper
import app.component.ComponentHolder
import app.composite.TripleProvider
import app.processor.Processor as ConfigClient
import app.coroutines.CoroutineScopeImpl
import factory.DefaultFactory
import app.di.PaymentModule
import app.di.factories.BoundProvider
import app.di.factories.ChainedProvider
import app.di.factories.HolderProvider
import app.di.factories.ModuleProvider
import app.errors.ErrorFactory
import app.factory.ComponentFactory
import app.filters.ItemFilter
import app.flow3.CredentialRepository
import app.flow3.MessageBinder
import app.flow3.ProfileCatalog
import app.holder.CardRequest
import settings.CardFormSettings
import result.SaveCardResult
import app.flow.FlowUtils
import app.util6.JsonHelper
import app.internal.Callbacks
import app.items.ItemMapper
import app.filter.LocalStore
import logging.Loggers
import app.checkout.flow.ComponentSupplier as LoginManager
import text.appearance.Mapper
import app.messages.CardAccountRequestData
import app.messages.EntityId
import app.rx.Observable2
import app.rx.Single2
import app.rx.Observable2 as Stream2
import app.background.CallbackAdapter as ServiceLocator
import app.sessions.SessionComponent
import app.settings.AppSettings
import app.singles.SingleTransform
import app.state.DefaultState
import storage.StorageHolder
import app.storage.component.StorageComponent
import app.streams.ObservableCombiner
import app.operators.ObservableFilter
import app.streams.ObservableMapper
import app.strings.TextFormatter
import settings.AppSettingsHolder as FormatterSource
import app.transform.ResultTransformer as TransferAdapter
import app.ui.drawable.ColorDrawStrategy
import app.ui.drawable.ColorRole
import app.users.UserRepository
import app.util4.StringUtils
import di.provider.ProviderFactory
import di.provider.ScopedProvider
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.stream.Collectors

/**
 * Holds six untyped slots whose meaning depends on which constructor filled them, so each method
 * casts them to the types its own constructor stored.
 */
class PageSyncer : repository.CardRepository {

    val primary: Any?
    val secondary: Any?
    val source: Any?
    val target: Any?
    @JvmField var state: Any? = null
    var auxiliary: Any? = null

    constructor(set: Set<*>?, sourceName: String?, targetName: String?) {
        // A null set becomes the empty set, so the copy below always has a collection to read.
        primary = if (set == null) Collections.EMPTY_SET else Collections.unmodifiableSet(set)
        val map: Map<*, *> = Collections.EMPTY_MAP
        source = sourceName
        target = targetName
        state = DefaultState.INSTANCE
        // Copies the contents as they are now, so the secondary set does not change if the caller
        // later changes the set it passed in.
        val copy = HashSet<Any?>(primary as Collection<*>)
        // The map is always empty, so this never throws
        val iterator = map.values.iterator()
        if (iterator.hasNext()) {
            throw ErrorFactory.fromIterator(iterator)
        }
        secondary = Collections.unmodifiableSet(copy)
        label = source
        this.items = primary
        tag = target
    }

    /**
     * Pushes each element through the step handler, filter and mapper, keeps only results matching
     * the request, and maps the first one.
     */
    fun fetchAll(collection: Collection<*>?, request: CardRequest?): Single2<*> {
        val observable = Observable2.fromIterable(collection)
        val inner = OptionalStepHandler(this, 5)
        val onError = Callbacks.EMPTY_CONSUMER
        val onComplete = Callbacks.EMPTY_ACTION
        val combinedObservable = FlowUtils.wrapObservable(ObservableCombiner(observable, inner, onError, onComplete))
        val filteredObservable = FlowUtils.wrapObservable(ObservableFilter(combinedObservable, ResultHandler(9), 5))
        val mappedObservable = FlowUtils.wrapObservable(ObservableMapper(filteredObservable, Mapper(10), 3))
        val matchingObservable = FlowUtils.wrapObservable(ObservableFilter(mappedObservable, RequestFilter(request, 0), 5))
        val resultMapper = TopUpMapper(this, request, 1)
        // firstOrError makes the Single fail when no element survives the filters, including when
        // the collection is empty.
        return FlowUtils.wrapObservable(ObservableMapper(matchingObservable, resultMapper, 2)).firstOrError()
    }

    fun load(api: EntityId?, key: String?, request: CardRequest): Single2<*> {
        val cardAccountRequestData = CardAccountRequestData()
        // Each field goes through formatValue with the same key, so a field whose value normalizes
        // to null stays null in the request data.
        cardAccountRequestData.cardNumber = formatValue(request.cardNumber, key)
        val expireMonth = request.expireMonth as Int
        // The month is zero-padded to two digits, so 3 becomes "03" and 12 stays "12".
        cardAccountRequestData.expireMonth = formatValue(if (expireMonth < 10) "0$expireMonth" else expireMonth.toString(), key)
        cardAccountRequestData.expireYear = formatValue(request.expireYear?.toString(), key)
        cardAccountRequestData.cvv = formatValue(request.cvv, key)
        cardAccountRequestData.postalCode = formatValue(request.postalCode, key)
        cardAccountRequestData.holderName = formatValue(request.holderName, key)
        cardAccountRequestData.email = formatValue(request.email, key)
        cardAccountRequestData.identityNumber = formatValue(request.identityNumber, key)
        val country = request.country
        cardAccountRequestData.country = formatValue(country?.uppercase(Locale.ROOT), key)
        cardAccountRequestData.city = formatValue(request.city, key)
        cardAccountRequestData.streetAddress = formatValue(request.streetAddress, key)
        cardAccountRequestData.payerName = formatValue(request.payerName, key)
        cardAccountRequestData.phoneNumber = formatValue(request.phoneNumber, key)
        val formatter = state as app.crypto.PairEncryptor
        // The formatter's key material is itself formatted with the key and sent as the request's
        // encryption key.
        val encryptionKey = formatter.encrypt(formatter.generateKey(), key)
        val gateway = (target as ServiceLocator).target as AccountGateway
        val apiRequest = ApiAddPaymentAccountRequest(api)
        apiRequest.encryptionKey = encryptionKey
        var create: Single2<*>
        // An IOException from building the JSON or from submitting is returned as a failed Single
        // instead of being thrown to the caller.
        try {
            apiRequest.requestData = StringUtils.toJson(cardAccountRequestData)
            val submitted = gateway.messageRouter.api.addPaymentAccount(apiRequest)
            val mapped = FlowUtils.wrapSingle(SingleTransform(submitted, Mapper(3), 1))
            val transferAdapter = TransferAdapter(gateway.accountBalances, 24)
            create = FlowUtils.wrapSingle(SingleTransform(mapped, transferAdapter, 1))
        } catch (e: IOException) {
            create = Single2.error<Any>(e)
        }
        // Both the success path and the error path go through the same result mapper.
        val resultMapper = TopUpMapper(this, request, 2)
        return FlowUtils.wrapSingle(SingleTransform(create, resultMapper, 0))
    }

    fun formatValue(data: String?, formatter: String?): String? {
        val s1 = StringUtils.normalize(data)
        // When normalize returns null, that null is returned as is and the formatter is not
        // called.
        return if (s1 != null) (state as app.crypto.PairEncryptor).encrypt(s1, formatter) else s1
    }

    fun loadAll(): Observable2<*> {
        // combineLatest emits only after both the sources stream and the catalog stream have each
        // emitted at least once.
        return Observable2.combineLatest(
            streamSources().map(Mapper(14)),
            (target as ProfileCatalog).loadAll(),
            ResultCombiner(15)
        )
    }

    /**
     * The merchants' gateway registries the binder's store holds now, as one list (the top-up
     * candidates the wallet picks its merchant among); the store must be the session form's binder.
     */
    fun load(): Sh.l = Sh.l.u(ArrayList((label as MessageBinder).handler.sessionsById.values))

    /** The gateway registries held now, then as they change (streamSources), as the wallet lookup reloads them. */
    fun refresh(): Observable2<*> = streamSources()

    fun streamSources(): Observable2<*> {
        val store = (source as MessageBinder).handler
        // The brand merchants held now, then each time they change (one collection each), each
        // collection mapped to its merchants' gateway registries (SourceMapper 2). A concurrency of
        // Int.MAX_VALUE subscribes to every entry's inner stream at once instead of queuing them.
        return store.changes.startWith(ArrayList<Any?>(store.sessionsByName.values)).flatMap(SourceMapper(this, 2), Int.MAX_VALUE)
    }

    fun queryByIds(ids: List<*>?): Stream2<*> {
        return (secondary as PhoneNumberResult)
            .queryByIds(ids)
            .doOnNext(OptionalStepHandler(this, 0))
    }

    fun buildComponent(): ComboWorker {
        val factory = (target as ProviderFactory).get() as ComponentFactory
        val context = (primary as ComponentHolder).context()
        // The context is checked before the worker is built, so a missing value fails here rather
        // than inside ComboWorker.
        JsonHelper.requireValue(context)
        return ComboWorker(4, factory, context)
    }

    fun createSession(): SessionComponent {
        val holder = primary as ComponentHolder
        val errorConsumer = holder.errorConsumer
        val userRepository = holder.appComponent.networkModule.repositoryProvider.get() as UserRepository
        // Each dependency is checked right after it is fetched, so a failure points at the
        // provider that returned it.
        JsonHelper.requireDependency(userRepository)
        val localStore = holder.localStoreProvider.get() as LocalStore
        JsonHelper.requireValue(localStore)
        val sessionSettings = holder.sessionSettings()
        JsonHelper.requireValue(sessionSettings)
        return SessionComponent(userRepository, localStore, sessionSettings)
    }

    fun createStorage(): StorageComponent {
        val storageHolder = (primary as ComponentHolder).storageProvider.get() as StorageHolder
        JsonHelper.requireValue(storageHolder)
        return StorageComponent(storageHolder)
    }

    constructor(configClient: ConfigClient?, states: Set<*>?, loginManager: LoginManager?, settings: AppSettings) {
        source = configClient
        this.state = states
        target = loginManager
        // In this form, the primary and secondary slots hold color strategies built from the
        // settings.
        secondary = ColorDrawStrategy(settings.secondaryColor(), ColorRole.SECONDARY)
        primary = ColorDrawStrategy(settings.primaryColor(), ColorRole.PRIMARY)
        label = source
        this.items = primary
        tag = target
    }

    /**
     * The location features dialog form (LocationPermissionController): the processor, the missing
     * location steps, the screen's component supplier and the session's texts (kept in the
     * auxiliary slot; this form has no colour strategies).
     */
    constructor(configClient: ConfigClient?, states: Set<*>?, loginManager: LoginManager?, strings: app.strings.PlaceStrings?) {
        source = configClient
        this.state = states
        target = loginManager
        primary = null
        secondary = null
        auxiliary = strings
        label = source
        this.items = primary
        tag = target
    }

    constructor(
        phoneNumberResult: PhoneNumberResult?,
        paymentSettings: PaymentSettings?,
        serviceLocator: ServiceLocator?,
        formatterSource: FormatterSource?
    ) {
        // In this form, the primary slot holds a logger for this class, not a collection.
        primary = Loggers.forClass(PageSyncer::class.java)
        logger = primary
        secondary = phoneNumberResult
        source = paymentSettings
        target = serviceLocator
        state = formatterSource
        label = source
        this.items = primary
        tag = target
    }

    constructor(
        items: Set<*>,
        binder: MessageBinder?,
        catalog: ProfileCatalog?,
        worker: ComboWorker?,
        repository: CredentialRepository?
    ) {
        primary = items
        // The secondary slot is a new set made by mapping each item and dropping those the filter
        // rejects.
        secondary = items.stream().map(ItemMapper(6)).filter(ItemFilter(17)).collect(Collectors.toSet())
        source = binder
        target = catalog
        state = worker
        auxiliary = repository
        label = source
        this.items = primary
        tag = target
    }

    /**
     * The session form Processor builds: the error consumer its flows report to and the auth
     * component the session's bindings come from (kept in the primary slot, as the component form
     * below keeps its holder); the auth component is also the provider of the session's wallet
     * source (target), which buildComponent reads. Its settings provider (option) gives the one
     * payment data encryptor (the app settings the sync engine is built with).
     */
    constructor(errors: app.heartbeat.MainScheduler?, auth: app.auth.AuthComponent?) {
        primary = auth
        secondary = errors
        source = null
        target = auth
        val encryptor = app.crypto.PairEncryptor()
        option = di.provider.ProviderSource { encryptor }
        label = source
        this.items = primary
        tag = target
    }

    constructor(module: PaymentModule?, holder: ComponentHolder?) {
        primary = holder
        val holderProvider = HolderProvider(holder, 0)
        // Order matters here: secondary must be assigned before the chained provider reads it, and
        // source must be assigned before sourceProvider wraps it.
        secondary = ScopedProvider.create(ModuleProvider(module, holderProvider, 0))
        val chainedProvider = ScopedProvider.create(ChainedProvider(module, secondary as ProviderFactory, 1))
        source = ScopedProvider.create(ChainedProvider(module, chainedProvider, 0))
        val sourceProvider = ChainedProvider(source as ProviderFactory, 24)
        val secondHolderProvider = HolderProvider(holder, 2)
        val firstHolderProvider = HolderProvider(holder, 1)
        val thirdHolderProvider = HolderProvider(holder, 3)
        val pairHelper = PairHelper(firstHolderProvider, thirdHolderProvider, 1)
        target = ScopedProvider.create(TripleProvider(sourceProvider, secondHolderProvider, pairHelper, 0))
        state = ScopedProvider.create(DefaultFactory.INSTANCE)
        val secondaryProvider = secondary as ProviderFactory
        // The bound provider reuses the same scoped secondary provider as the chain above.
        auxiliary = ScopedProvider.create(BoundProvider(module, secondaryProvider, 0))
        label = source
        this.items = primary
        tag = target
    }

    constructor(
        liveData: CoroutineLiveData<*>,
        block: Function2<*, *, *>,
        scope: CoroutineScopeImpl,
        onDone: DoneCallback
    ) {
        primary = liveData
        // The block is cast to SuspendBlock here, so a block of any other type fails during
        // construction.
        secondary = block as SuspendBlock
        source = scope
        target = onDone
        label = source
        this.items = primary
        tag = target
    }

    /** The source slot, under the name the loaders and the location screen read it (set with it). */
    @JvmField
    var label: Any? = null

    /** The primary slot (the payment types set), under the name the Java callers read it (set with it). */
    @JvmField
    var items: Any? = null

    /** The target slot, under the name the account replacer reads it (set with it). */
    @JvmField
    var tag: Any? = null

    /** The payment options the account step last stored (OptionalStepHandler kind 0); also a screen's dismiss action. */
    @JvmField
    var option: Any? = null

    /** Client settings: the session id a sign-in request carries (null until a client sets one). */
    @JvmField
    var sessionId: Int? = null

    /**
     * The store form app.locale2.AppComponent.createStore builds: the binding set, the push
     * subscriber, the session repository, the shared profile repository and the account mapper.
     * They fill the slots the store form AppComponent.createSession builds fills with the same
     * bindings (the message binder, the wallet catalog), which the wallet's sources and loaders
     * read: the subscriber is the source, the session repository the target.
     */
    constructor(
        items: Set<*>,
        subscriber: app.accounts.PushSubscriber?,
        sessionRepository: app.accounts.SessionRepository?,
        profileRepository: ProfileRepository?,
        accountMapper: app.accounts.AccountMapper?
    ) {
        primary = items
        secondary = subscriber
        source = subscriber
        target = sessionRepository
        state = profileRepository
        auxiliary = accountMapper
        label = source
        this.items = primary
        tag = target
    }

    private val sharedProfileRepository: ProfileRepository by lazy { ProfileRepository() }
    private val sharedLoaderBuilder: app.loading.LoaderBuilder by lazy { app.loading.LoaderBuilder() }

    /** The profile repository this store hands every store, loader and user context built from it. */
    fun profileRepository(): ProfileRepository = sharedProfileRepository

    /** The loader builder the document loaders built from this store share. */
    fun loaderBuilder(): app.loading.LoaderBuilder = sharedLoaderBuilder

    /** The logger the payment-account form keeps in its primary slot, under the name OptionalStepHandler reads it by. */
    @JvmField
    var logger: Any? = null

    /** The stored payment options (option), as CardCallback asks for them. */
    fun getOption(): Any? = option

    /** The accounts as they load (loadAll), under the names the top-up view model, the dispatching supplier and the payment flow handler call. */
    fun observe(): Observable2<*> = loadAll()

    fun observeAccounts(): Observable2<*> = loadAll()

    /** A new repository for the pages this syncer syncs (DataSourceProvider asks on every get()). */
    fun createRepository(): app.repo.Repository = app.repo.Repository()

    /**
     * The session's pickup region source (a ForecastRepository) the order stream's first-driver
     * loader checks waypoints against: the auth component's this syncer (riskLimits) is made with.
     */
    val regionSource: Any?
        get() = (target as app.auth.AuthComponent).regionSourceProvider.get()

    /** The region lookup the order stream's first-driver loader fetches through (TimedRecordLoader mode 1 reads it as a ComboWorker). */
    fun createLogger(): ComboWorker = ComboWorker(ComboWorker.KIND_REGION, regionSource, null)

    /**
     * The time zone at a pickup location: the zone's id and its offset now (ms), as the order form's
     * pickup times read it; the device's zone stands in for the maps time zone service.
     */
    private val timeZoneLookup = java.util.function.Function<Any?, Any?> {
        val zone = java.util.TimeZone.getDefault()
        app.util4.SimpleEntry(zone.id, zone.getOffset(System.currentTimeMillis()).toLong())
    }
    /** What the time zone lookup keeps of its results, by pickup location. */
    private val availabilityStore = java.util.concurrent.ConcurrentHashMap<Any, Any>()

    /**
     * The session's risk-limits component (a risk.RiskComponent: the pickup time zone lookup's
     * providers), by default over this syncer's own lookup and store; a session may set another.
     */
    @JvmField
    var component: Any? = risk.RiskComponent(
        object : di.provider.Provider { override fun get(): Any? = timeZoneLookup },
        object : di.provider.Provider { override fun get(): Any? = availabilityStore })

    /**
     * The add-card form's settings for these gateways (the card repository's load, as the add-card
     * controller starts): their add-account infos (queryByIds) as the form's settings, kept in
     * settings for the save.
     */
    override fun loadGateways(gatewayIds: List<*>?): Sh.g_2 =
        queryByIds(gatewayIds).map(app.functional.ValueMapper<Any?, Any?> { options ->
            CardFormSettings(options as payment2.PaymentOptions).also { settings = it }
        }).firstOrError().k()

    /** Saves the card with the gateways (fetchAll): the added card's account as the save's results. */
    override fun upsertCards(gatewayConfigs: Collection<*>?, parameters: upsert.UpsertCardParameters?): Sh.t_2 =
        fetchAll(gatewayConfigs, parameters).map<Any>(app.functional.ValueMapper<Any?, Any?> { card ->
            listOf(SaveCardResult.of(card as app.payment5.CardPayment))
        })
}
