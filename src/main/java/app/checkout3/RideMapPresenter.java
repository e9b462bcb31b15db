package app.checkout3;

import app.background.CallbackAdapter;
import events.Cache;
import app.di.AppComponent;
import app.di.ComponentHolder;
import app.di.PaymentComponent;
import app.tasks.CollectionIndex;
import app.dispatch.ErrorConsumer;
import app.flow3.ThreadRepository;
import app.payment.cards.AddCreditCardController;
import app.holder.CardRequest;
import payment2.PaymentOptions;
import app.payment4.ComboWorker;
import app.payment4.PageSyncer;
import app.payment5.CardPayment;
import app.sms.PhoneNumberHelper;
import app.document.CrashReportHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Card-payment presenter that also keeps payment options and optional menu extras for the ride
 * map.
 */
public final class RideMapPresenter
extends AddCreditCardController {
    public static final int DEFAULT_MODE = 0;
    public CallbackAdapter mapConfig;
    public PageSyncer routeLoader;
    public PaymentOptions selectedRoute;
    public final boolean isRideActive;
    public ArrayList menuItems;
    /** The direction the card screen slides in with (MultiSupplier sets it as it builds the screen). */
    public app.events3.CardScanResult pendingState;
    /** The screen showing this presenter (RideMapScreen sets it), as the checkout reads its children and logger by. */
    public app.checkout.flow.Controller screen;

    public RideMapPresenter(Cache cache, List list, boolean isRideActive) {
        super(cache, list);
        this.isRideActive = isRideActive;
    }

    public RideMapPresenter(Cache cache, ComboWorker comboWorker, boolean isRideActive) {
        this(cache, (List) comboWorker.items, isRideActive);
        ArrayList extras = (ArrayList) comboWorker.extras;
        this.menuItems = extras;
        // An empty extras list is stored as null, so observe gets null and not an empty list.
        this.menuItems = extras == null || extras.isEmpty() ? null : extras;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Fees are reloaded on detach only when both a payment was accepted and options were
        // received.
        if (this.acceptedPayment != null && this.selectedRoute != null) {
            PageSyncer routeLoader = this.routeLoader;
            CardRequest cardRequest = this.buildCardRequest();
            Sh.t_2 fees = routeLoader.fetchAll(((PaymentOptions) routeLoader.option).entries.values(), cardRequest);
            CrashReportHandler crashReportHandler = new CrashReportHandler(24);
            ErrorConsumer errorConsumer = new ErrorConsumer(this.logger, 10);
            // Errors from the fee load go to the logger, and the result is not kept in disposables
            // because detach has already run.
            fees.h(new ai.f_2(1, crashReportHandler, errorConsumer));
        }
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        CollectionIndex cards = ((ThreadRepository) this.mapConfig.getTarget()).cards;
        // Saved and new cards are merged in a set so a card found in both is applied once.
        HashSet set = new HashSet<>(cards.savedCards.values());
        set.addAll(cards.newCards.values());
        for (CardPayment cardPayment : (HashSet<CardPayment>) set) {
            this.updatePayment(cardPayment);
        }
        CollectionIndex cardUpdates = ((ThreadRepository) this.mapConfig.getTarget()).cards;
        // Later saved and new card changes are merged into one stream handled by the same
        // consumer.
        Sh.l changes = Sh.l.w(cardUpdates.savedCardUpdates, cardUpdates.newCardUpdates);
        PresenterConsumer paymentConsumer = new PresenterConsumer(this, 0);
        m5.d_2 onError = Xh.f_2.e;
        Xh.c_2 onComplete = Xh.f_2.c;
        ai.i_2 observer = new ai.i_2(paymentConsumer, onError);
        changes.d(observer);
        Th.c_2[] disposableArray = {observer, this.routeLoader.queryByIds(this.menuItems).o(new PresenterConsumer(this, 1), onError, onComplete)};
        this.disposables.d(disposableArray);
    }

    /**
     * Applies the saved and new cards again, each once (TaskRunnable kind 2 runs it), as onAttach
     * does before it subscribes to later changes.
     */
    public final void updateMap() {
        CollectionIndex cards = ((ThreadRepository) this.mapConfig.getTarget()).cards;
        HashSet set = new HashSet<>(cards.savedCards.values());
        set.addAll(cards.newCards.values());
        for (CardPayment cardPayment : (HashSet<CardPayment>) set) {
            this.updatePayment(cardPayment);
        }
    }

    /** Closing (the card saved or skipped, or back) closes the screen that shows this presenter. */
    @Override
    public final void close() {
        this.screen.close();
    }

    /** Shows or hides the screen's progress while the checkout checks the saved cards (CheckoutFlow). */
    public final void showProgress(boolean show) {
        this.emitData(app.events2.CardAddAction.SHOW_PROGRESS, Boolean.valueOf(show));
    }

    /**
     * The checkout has checked its cards (CheckoutFlow): each card of the list is applied again,
     * as onAttach applies the saved and new cards.
     */
    public final void onCardsProcessed(List cards) {
        for (Object card : cards) {
            if (card instanceof CardPayment) {
                this.updatePayment((CardPayment) card);
            }
        }
        // A check the add-card form's queue ran has ended: its outcome goes back to the form.
        this.threeDsQueue.checkEnded();
    }

    @Override
    public final void inject() {
        ComponentHolder components = this.app().components;
        PaymentComponent payments = components.payments;
        // The card repository and routeLoader each come from a separate pageSyncer() call.
        this.cardRepository = payments.pageSyncer();
        AppComponent appComponent = components.appComponent;
        PhoneNumberHelper phoneNumberHelper = appComponent.phoneNumberHelper();
        X2.a_2.c(phoneNumberHelper);
        this.phoneFormatter = phoneNumberHelper;
        Sh.s_2 scheduler = appComponent.scheduler();
        X2.a_2.c(scheduler);
        this.resultHandler = scheduler;
        this.mapConfig = payments.callbackAdapter();
        this.routeLoader = payments.pageSyncer();
    }
}
