// Written from its callers: app.order.events.TripPresenter
package injection

import java.util.function.Supplier

/** The trip screen's dependencies, as the trip presenter's inject reads them. */
class TripComponent(
    @JvmField val app: App,
    @JvmField val tripModule: TripModule,
    @JvmField val cardsModule: CardsModule,
    @JvmField val dialogsComponent: DialogsComponent,
) {
    /** The app-wide part: the event dispatcher, main handler, navigator and main scheduler. */
    class App(
        @JvmField val dispatcher: Any?,
        @JvmField val handlerProvider: Supplier<Any?>,
        @JvmField val navigatorProvider: Supplier<Any?>,
        @JvmField val scheduler: Sh.s_2,
    ) {
        fun eventDispatcher(): Any? = dispatcher
        fun mainScheduler(): Sh.s_2 = scheduler
    }

    /** The trip part: the details API, the API client and the feedback repository. */
    class TripModule(
        @JvmField val detailsApiProvider: Any?,
        @JvmField var apiClientProvider: Any?,
        @JvmField val feedback: feedback.FeedbackRepository,
    ) {
        fun feedbackRepository(): feedback.FeedbackRepository = feedback
    }

    /** The cards part: the cards repository holder and the order payments. */
    class CardsModule(
        @JvmField val cards: repositories.RepositoryHolder,
        @JvmField val payments: payments.OrderPaymentsRepository,
    ) {
        fun cardsHolder(): repositories.RepositoryHolder = cards
        fun orderPayments(): payments.OrderPaymentsRepository = payments
    }

    /** The dialogs part: the navigation context the trip's dialogs open through. */
    class DialogsComponent(@JvmField val dialogs: app.navigation2.Context2) {
        fun tripDialogs(): app.navigation2.Context2 = dialogs
    }

    /**
     * The trip component of a trip controller: its session as the event dispatcher, its main handler and
     * main scheduler, a navigator, the trip's own repositories (APIs, order payments), the session's saved cards
     * (its card threads' index), and the navigation context its dialogs open through.
     */
    constructor(screen: app.checkout.flow.Controller, navigation: app.navigation2.Context2) : this(
        App(screen.scope.dispatcher, Supplier { screen.handler }, Supplier { object : presentation.Navigator {} }, screen.scheduler()),
        TripModule(dagger.internal.Provider { orderapi.OrderDetailsApi() }, dagger.internal.Provider { ApiClient() }, feedback.FeedbackRepository()),
        CardsModule(repositories.RepositoryHolder(cards.CardsStore((screen.scope.dispatcher.appComponent.languageHolder.get() as app.flow3.ThreadRepository).cards), 0),
            payments.OrderPaymentsRepository(cards.OrderStatusStore { cardsdata.OrderStatusState() })),
        DialogsComponent(navigation),
    ) {
        paymentsProvider = Supplier { paymentsdi.PaymentsModule(null) }
    }

    @JvmField var orderStoreProvider: Supplier<Any?> = Supplier { orderdata.OrderStore() }
    @JvmField var apiClientProvider: Supplier<Any?> = Supplier { ApiClient() }
    @JvmField var paymentsProvider: Supplier<Any?> = Supplier { null }
    @JvmField var couponsRepo: coupons.CouponsRepository = coupons.CouponsRepository()
    @JvmField var tips = orderdata.TipsOptions()

    fun couponsRepository(): coupons.CouponsRepository = couponsRepo
    fun tipsOptions(): orderdata.TipsOptions = tips
}
