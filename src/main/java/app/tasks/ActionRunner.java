/*
 * Runs one of thirty small cleanup actions on a single captured target, picked by the opcode given
 * at construction. run() casts the target to the type that opcode expects, so each opcode must be
 * paired with a matching object. Most branches hide a progress indicator, finish a screen or reset
 * a store. A few also send a rating, record analytics events or deliver queued chat messages.
 * Opcodes 0 to 28 have their own cases, and any other value takes the trip-places branch at the
 * end.
 */
package app.tasks;

import app.analytics.AnalyticsEventBase;
import app.analytics.DeliveryTypeSetter;
import app.analytics.DoubleParamSetter;
import app.api2.BusinessVerticalType;
import app.api2.OrderChatMessage;
import app.api2.RateRequest;
import app.booking2.BookingController;
import app.booking2.ChildHostController;
import app.booking2.DocumentsStepPresenter;
import app.callbacks3.ChatPresenter;
import app.callbacks3.NotificationCenterPresenter;
import app.callbacks3.PaymentCodePresenter;
import app.checkout.flow.Controller;
import app.checkout3.CheckoutStep;
import app.checkout3.CodeEntryPresenter;
import app.checkout3.CouponActivationPresenter;
import app.checkout3.MainMenuPresenter;
import app.checkout3.OrderDetailPresenter;
import app.checkout3.PlaceEditPresenter;
import app.checkout3.RatingPresenter;
import app.checkout3.RoutePresenter;
import app.checkout3.SavedPlacesPresenter;
import app.checkout3.StopsPresenter;
import app.checkout3.WalletTopUpPresenter;
import app.checkout3.WaypointPresenter;
import app.creditcard.CreditCardStep;
import app.diff.DualHolder;
import app.dispatch2.TradeProvider;
import app.events2.DocumentAction;
import app.events2.MessageAction;
import app.events2.NotificationsAction;
import app.events2.OtpAction;
import app.events2.TransactionAction;
import app.events3.CardScanResult;
import app.flow3.PendingResults;
import app.flow3.NotificationStore;
import app.functional.ThrowingRunnable;
import app.inapp.FilteredListController;
import app.locale.AccountsState;
import app.messages.EntityId;
import writers.MessageWriter;
import app.navigation.order.OrderNavigationTarget;
import app.navigation.order.OrderStatusTracker;
import app.passenger.TradeSessionController;
import app.pickup.PickupPresenter;
import app.ride.ui.CouponCommand;
import app.ride.ui.EnumPayloadEventR;
import app.ride.ui.OrderDetailsCommand;
import app.ride.ui.OrderEvent;
import app.ride.ui.PlacesCommand;
import app.ride.ui.SettingsEvent;
import app.ride.ui.StopsEvent;
import app.ride.ui.WalletCommand;
import app.sendqueue.PushTokenPayload;
import app.sendqueue.SendManager;
import app.rx.CompletableObserver;
import app.subjects.CachedResult;
import app.text.CachedValue;
import app.analytics.Analytics;
import payment2.RoutingKey;

import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionRunner implements ThrowingRunnable {
    public final int opcode;
    public final Object target;

    public ActionRunner(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The terminated-subscribers marker, read once and compared by identity in opcodes 27 and
        // 28.
        CompletableObserver[] draining = CachedResult.TERMINATED;
        switch (this.opcode) {
            // Empties both chat maps without emitting anything.
            case 0:
                ChatMessageStore preferences = (ChatMessageStore) this.target;
                preferences.messagesByChat.clear();
                preferences.lastTimestamps.clear();
                return;
            // Emits not-loading and an empty pending list first, then clears the sorted set and
            // the map held by the DualHolder. publishItems runs last so that it publishes the
            // emptied collections.
            case 1:
                ItemListState tokenBag = (ItemListState) this.target;
                tokenBag.loading.onNext(Boolean.FALSE);
                tokenBag.pendingList.onNext(Collections.EMPTY_LIST);
                DualHolder dual = tokenBag.sortedItems;
                ((TreeSet) dual.first).clear();
                ((HashMap) dual.second).clear();
                tokenBag.publishItems();
                return;
            // The values() handed to the subject is a live view of the just-cleared map, so it is
            // empty now and will show later changes to the index.
            case 2:
                ChatSubjectHolder stopCache = (ChatSubjectHolder) this.target;
                HashMap tracker = stopCache.index;
                tracker.clear();
                stopCache.subject.onNext(tracker.values());
                return;
            // Hides the code-entry progress. Opcodes 13, 14, 20 and 21 do the same for their own
            // presenters, each with its own command value.
            case 3:
                ((CodeEntryPresenter) this.target).setState(CouponCommand.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 4:
                ((CheckoutStep) this.target).finish();
                return;
            case 5:
                ((PlaceEditPresenter) this.target).finish();
                return;
            // requireNonNull rejects a null target before the event is built and emitted.
            case 6:
                StopsPresenter stopsPresenter = (StopsPresenter) this.target;
                Objects.requireNonNull(stopsPresenter);
                stopsPresenter.emit(new SettingsEvent(StopsEvent.SHOW_STOPS_SWIPE_DEMO, null));
                return;
            case 7:
                ((SavedPlacesPresenter) this.target).sendCommand(PlacesCommand.SHOW_PLACES_SWIPE_DEMO);
                return;
            // Records a delivery-close event, with the parameters supplied by a DeliveryTypeSetter
            // built from the vertical.
            case 8:
                BusinessVerticalType vertical = (BusinessVerticalType) this.target;
                int version = AnalyticsEventBase.DEFAULT_VALUE;
                Analytics.trackWithParams("Delivery_Close", new DeliveryTypeSetter(vertical, 2));
                return;
            case 9:
                ((WalletTopUpPresenter) this.target).finish();
                return;
            // Sends the rating only when a send manager exists, packing the current order's id,
            // the score and the comment into a RateRequest. The analytics event and the navigation
            // run either way: a rating of 4 with no send manager still tracks TripComplete_Rate
            // with 4.0 and finishes.
            case 10:
                RatingPresenter ratingPresenter = (RatingPresenter) this.target;
                SendManager sender = ratingPresenter.sendManager();
                if(sender != null)
                {
                    EntityId orderId = ratingPresenter.order.current().orderId;
                    int score = ratingPresenter.rating;
                    String comment = ratingPresenter.comment;
                    Integer ratingValue = Integer.valueOf(score);
                    RateRequest request = new RateRequest();
                    request.orderId = orderId;
                    request.rating = ratingValue;
                    request.comment = comment;
                    sender.enqueue(new PushTokenPayload(request, null, null));
                }

                double ratingNumber = (double) ratingPresenter.rating;
                int version2 = AnalyticsEventBase.DEFAULT_VALUE;
                Analytics.trackWithParams("TripComplete_Rate", new DoubleParamSetter(0, ratingNumber));
                // Set before finish() so the target is already in place when the presenter closes.
                ratingPresenter.navigationTarget = OrderNavigationTarget.PICKUP_LOCATION;
                ratingPresenter.finish();
                return;
            case 11:
                ((WaypointPresenter) this.target).flagSubject.onNext(Boolean.FALSE);
                return;
            // Tracks the event, then marks wallet onboarding as seen by storing the text "true"
            // under ONBOARDING_WALLET_KEY.
            case 12:
                MainMenuPresenter menuPresenter = (MainMenuPresenter) this.target;
                int version3 = AnalyticsEventBase.DEFAULT_VALUE;
                Analytics.track("Wallet_Onboarding");
                menuPresenter.accountStore.prefs.putString("ONBOARDING_WALLET_KEY", String.valueOf(true));
                return;
            case 13:
                ((CouponActivationPresenter) this.target).setState(WalletCommand.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 14:
                ((RoutePresenter) this.target).setState(TransactionAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
            // Drops the stored progress subscription before emitting the hide-progress event.
            case 15:
                OrderDetailPresenter detailPresenter = (OrderDetailPresenter) this.target;
                detailPresenter.progressSubscription = null;
                detailPresenter.emit(new EnumPayloadEventR(OrderDetailsCommand.SHOW_PROGRESS, Boolean.FALSE));
                return;
            // Runs a plain Runnable, so any Runnable can be scheduled through this runner.
            case 16:
                ((Runnable) this.target).run();
                return;
            // Copies the owner's transition direction into statusMonitor; when there is no owner,
            // the previous value is kept.
            case 17:
                OrderStatusTracker tracker2 = (OrderStatusTracker) this.target;
                Controller current = tracker2.owner;
                if(current != null)
                {
                    tracker2.statusMonitor = current.getTransitionDirection();
                }

                return;
            // Clears the child router before dismissing the host and releasing the controller.
            case 18:
                ChildHostController childController = (ChildHostController) this.target;
                childController.childRouter = null;
                childController.host().dismiss();
                childController.release();
                return;
            // Expects the writer's controller to be a BookingController; progress is hidden on it
            // before the writer is completed.
            case 19:
                MessageWriter writer = (MessageWriter) this.target;
                BookingController controller = (BookingController) writer.controller;
                controller.setState(OrderEvent.SHOW_PROGRESS, Boolean.FALSE);
                writer.complete();
                return;
            case 20:
                ((ChatPresenter) this.target).setState(MessageAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 21:
                ((NotificationCenterPresenter) this.target).setState(NotificationsAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 22:
                ((PaymentCodePresenter) this.target).setState(OtpAction.ENABLE_ACTION, Boolean.TRUE);
                return;
            // Re-enables save and hides progress, then advances to the next step only if
            // checkItems accepts the documents feature with false as its second argument.
            case 23:
                DocumentsStepPresenter docsPresenter = (DocumentsStepPresenter) this.target;
                docsPresenter.setState(DocumentAction.ENABLE_SAVE, Boolean.TRUE);
                docsPresenter.setState(DocumentAction.SHOW_PROGRESS, Boolean.FALSE);
                FilteredListController filtered = (FilteredListController) (Object) docsPresenter.session;
                if(filtered.checkItems(docsPresenter.documentsFeature, false))
                {
                    docsPresenter.step.advance();
                }

                return;
            case 24:
                ((PickupPresenter) this.target).loading = false;
                return;
            // Resets the scan controller's layout direction to left-to-right before dismissing the
            // host.
            case 25:
                CreditCardStep cardStep = (CreditCardStep) this.target;
                cardStep.controller.layoutDirection = CardScanResult.LEFT_TO_RIGHT;
                cardStep.host().dismiss();
                return;
            // Clears ready first, then delivers each queued message to the store returned by
            // dispatcher.get(). The store is looked up again for every message, each message is
            // wrapped with the pending request id, and it is removed from the list once delivered.
            // A CopyOnWriteArrayList iterates over a snapshot, so removing inside the loop is
            // allowed, and messages added meanwhile are not visited in this run.
            case 26:
                PendingResults pending = (PendingResults) this.target;
                pending.ready = false;
                CopyOnWriteArrayList listeners = pending.listeners;

                for (OrderChatMessage o : (CopyOnWriteArrayList<OrderChatMessage>) listeners)
                {
                    ChatMessageStore prefs = (ChatMessageStore) pending.dispatcher.get();
                    EntityId key = pending.pendingRequest;
                    RoutingKey route = new RoutingKey(o, key);
                    prefs.onMessageReceived(route);
                    listeners.remove(o);
                }

                return;
            // Completes the cache unless its subscribers are already the terminated marker and it
            // holds no error. A null cache skips this step. In both cases loading becomes false
            // and lastPage -1.
            case 27:
                AccountsState accountsState = (AccountsState) this.target;
                CachedResult obs = accountsState.cache;
                if (obs != null && (obs.subscribers.get() != draining || obs.error != null)) {
                    accountsState.cache.onComplete();
                }

                accountsState.loading = false;
                accountsState.lastPage = -1;
                return;
            // Clears the notification item list as opcode 1 does, but without the loading and
            // pending emissions, then resets the account state exactly as opcode 27 does.
            case 28:
                NotificationStore wrapper = (NotificationStore) this.target;
                ItemListState queue2 = wrapper.itemList;
                DualHolder queueIndex = queue2.sortedItems;
                ((TreeSet) queueIndex.first).clear();
                ((HashMap) queueIndex.second).clear();

                queue2.publishItems();
                AccountsState accounts = wrapper.accountsState;
                CachedResult cacheObs = accounts.cache;
                if(cacheObs != null && (cacheObs.subscribers.get() != draining || cacheObs.error != null))
                {
                    accounts.cache.onComplete();
                }

                accounts.loading = false;
                accounts.lastPage = -1;
                return;
            // Any unlisted opcode removes the stored global places for the session's pending key;
            // for example, key "abc" gives "abc_global_places". It then marks the cached places as
            // not loaded and drops the value.
            default:
                CachedValue sessionHolder = ((TradeSessionController) ((TradeProvider) this.target).controller).placesState;
                TradeSessionController trade = (TradeSessionController) sessionHolder.owner;
                String pendingKey = trade.pendingKey.toString();
                trade.localStorage.remove(pendingKey + "_global_places");
                sessionHolder.loaded = false;
                sessionHolder.value = null;
        }
    }
}
