/*
 * Drives the post-trip rating screen for one order. On subscribe it shows a trip summary and the
 * current rating, and it turns view events into navigation, a stored rating or comment, or a
 * submitted rating. submitRating first raises two store-review counters kept as strings in
 * preferences, publishing each new value to any subject registered for its key, and then sends the
 * rating request. bindViewModel must run before subscribeToEvents, which reads the callback
 * adapter set there.
 */
package app.checkout3;

import app.actions.DefaultActionFactory;
import app.analytics.Analytics;
import app.background.CallbackAdapter;
import app.counters.ScreenCounter;
import app.events2.RatingAction;
import app.flow.FlowUtils;
import app.heartbeat.MainScheduler;
import app.locale2.AppComponent;
import app.messages.Payment;
import app.navigation.order.OrderNavigationBase;
import app.navigation.order.OrderNavigationTarget;
import app.navigation2.Context2;
import app.navigation2.RideScreenRouter;
import app.navigation2.FragmentFactory;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.passenger.PassengerOrder;
import app.payment3.StringSource;
import app.document.Preferences;
import app.presenter3.TextPresenter;
import app.rating.events.RatingEvent;
import app.rating.events.RatingEventType;
import app.ride.RideBookingView;
import app.rx.Task;
import app.rx.EventSink;
import app.rx.functions.StandardFunctions;
import app.observers.ResultObserver;
import app.subjects.EventSubject;
import app.services.RatingService;
import app.cache.PreferenceStore;
import app.tasks.ActionRunner;
import app.trip.TripSummary;
import app.util6.JsonHelper;
import app.wallet.screen.ScreenBinder;
import events.Cache;
import java.util.Optional;

public final class RatingPresenter extends OrderNavigationBase {

    public CallbackAdapter interactor;
    public RatingService ratingService;
    public Context2 ratingInteractor;
    public String comment;
    /**
     * Starts at 0, which is what the first SHOW_RATING shows until the user picks a value.
     */
    public int rating = 0;
    public final PassengerOrder order;

    public RatingPresenter(Cache cache, PassengerOrder order) {
        super(cache);
        this.order = order;
        this.actionFactory = new DefaultActionFactory(20);
        // Set in the constructor so the base class sees the order's vehicle type before any subscription.
        setOrderStatus(order.getTariff());
    }

    @Override
    public final void subscribeToEvents() {
        super.subscribeToEvents();
        PassengerOrder order = this.order;
        Payment payment = order.getLastStop();
        // A card label is looked up only when the order has a last-stop payment; otherwise the
        // summary gets null in its place.
        String creditCardType = payment != null ? interactor.getLabel(payment.cardId) : null;
        TripSummary tripSummary = new TripSummary(FlowUtils.statusOf(order), order.getStops(),
                creditCardType, order.getRideStatus(), order.getFinalPayment(), null);
        emitActionWithValue(RatingAction.SHOW_PAYMENT_STATUS, tripSummary);
        emitActionWithValue(RatingAction.SHOW_RATING, rating);
    }

    @Override
    public final void bindViewModel(AppComponent component) {
        ServiceBundle serviceBundle = component.session.getBundle();
        JsonHelper.validate(serviceBundle);
        ScreenBinder binder = new ScreenBinder(serviceBundle, 12);
        RideBookingView screen = (RideBookingView) binder.screen;
        screen.navigationButton.setVisible(false);
        screen.navigationButton.setEnabled(false);
        StringSource strings = binder.createStrings();
        screen.tripDetailsButton.setValue(strings.getPickupLabel());
        screen.rating1.setText(strings.getHeaderText());
        screen.rating2.setText(strings.getSubtitleText());
        screen.rating3.setText(strings.getFareText());
        screen.rating4.setText(strings.getTimeText());
        screen.rating5.setText(strings.getNoteText());
        TextPresenter mapPanel = screen.commentInput;
        mapPanel.setText(strings.getTitleText());
        // Accepts any characters, line breaks included, and between 0 and 255 of them.
        mapPanel.validator.setPattern("^[\\s\\S]{0,255}$");
        screen.doneButton.setValue(binder.provider.get().getDoneLabel());
        screen.ratingHint.setValue(strings.getDestinationLabel());
        delegate = binder;
        // subscribeToEvents reads this adapter to label the card.
        interactor = component.callbacks.getCallbackAdapter();
        ratingService = component.ratingModule.createRatingService();
        Context2 context2 = component.bindings.createContext();
        JsonHelper.validate(context2);
        ratingInteractor = context2;
    }

    // Updates the store-review counters, then sends the rating.
    public final void submitRating() {
        RatingService service = this.ratingService;
        int rating = this.rating;
        Preferences pref = (Preferences) service.preferences;
        // A stored count of 3 becomes "4"; a missing key reads as 0, so the first rating writes
        // "1".
        int val = pref.getInt("store_review_orders_count_tag", 0) + 1;
        String ordersCount = String.valueOf(val);
        PreferenceStore store = pref.store;
        store.editor.putString("store_review_orders_count_tag", ordersCount);
        // A subject may not be registered for the key. When one is, it receives the new value
        // wrapped in Optional, so its watchers see the update without rereading preferences.
        EventSink ordersCountSink = (EventSubject) store.subjects.get("store_review_orders_count_tag");
        if (ordersCountSink != null) {
            ordersCountSink.onNext(Optional.ofNullable(ordersCount));
        }
        // The rating is added to a running sum: a stored sum of 12 and a rating of 5 are written
        // back as "17".
        String ratingSum = String.valueOf(
                ((Preferences) service.preferences).getInt("store_review_rating_sum_tag", 0) + rating);
        store.editor.putString("store_review_rating_sum_tag", ratingSum);
        EventSink ratingSumSink = (EventSubject) store.subjects.get("store_review_rating_sum_tag");
        if (ratingSumSink != null) {
            ratingSumSink.onNext(Optional.ofNullable(ratingSum));
        }
        // The request reads the field again, so it carries the same rating that was added to the
        // sum. Its observer is kept in disposables so it is released with the presenter.
        Task createRequest = this.ratingService.createRequest(this.rating, 3, "rate");
        ActionRunner runner = new ActionRunner(this, 10);
        MainScheduler errorHandler = StandardFunctions.ERROR_HANDLER;
        ResultObserver observer = new ResultObserver(0, errorHandler, runner);
        createRequest.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void handleAction(LabeledValue action) {
        LabeledValue action2 = (RatingEvent) action;
        Enum label = action2.label;
        Object value = action2.value;
        // Ordinals: 0 closes toward the pickup location, 1 opens trip details, 2 sets the rating,
        // 3 does nothing, 4 stores the comment, and 5 submits.
        switch (((RatingEventType) label).ordinal()) {
            case 0:
                navigationTarget = OrderNavigationTarget.PICKUP_LOCATION;
                finish();
                break;
            case 1:
                int counter = ScreenCounter.count;
                Analytics.logEvent("TripComplete_TripDetailsClick");
                Context2 navigator = ratingInteractor;
                // The opened screen receives this order, and its subscription goes into
                // disposables.
                disposables.add(navigator.open(this, new FragmentFactory(navigator, order, 11),
                        new RideScreenRouter(navigator, 21)).subscribe());
                break;
            case 2:
                // A rating of 4 or more is sent at once, so picking 5 submits immediately. Picking
                // 3 only stores the value and re-emits SHOW_RATING so the view shows 3 and waits
                // for a later submit (ordinal 5).
                int rating2 = rating = (Integer) value;
                if (rating2 >= 4) {
                    submitRating();
                    break;
                } else {
                    emitActionWithValue(RatingAction.SHOW_RATING, rating);
                    break;
                }
            case 3:
                break;
            case 4:
                // Kept as the typed text, replacing any earlier value.
                comment = (String) value;
                break;
            case 5:
                submitRating();
                break;
        }
    }
}
