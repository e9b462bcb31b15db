/*
 * Drives the pre-order pickup time picker. It keeps the chosen time inside the window that a
 * PreBookingWindow over the BookingTimeSource allows, and hands the confirmed value to the
 * consumer passed in. bindViewModel has to run before subscribeToEvents, because it sets the
 * delegate and creates bookingSource, and subscribeToEvents reads bookingSource's MessageWriter to
 * build its update pipeline. subscribeToEvents seeds the picker with its step, time, bounds, hint
 * and book state. onPendingUpdate re-adjusts the time after a timezone change, and handleAction
 * turns screen events into a confirmation or an exit. Picker changes go out as TimePickerCommand
 * actions; the book button state is sent only when it flips.
 */
package app.checkout3;


import observers.Subscription;
import java.util.function.Consumer;

import actions.ActionFactory;
import app.analytics.AnalyticsEventBase;
import binding.Binding;
import app.booking.BookingTimeSource;
import app.booking.PreBookingWindow;
import app.booking.TariffBookingTimes;
import app.callbacks.TaggedCallback;
import app.locale2.AppComponent;
import app.locale2.MessageRouter;
import events.Cache;
import handlers.DefaultHandlers;
import app.util6.JsonHelper;
import app.payment4.TypedHolder;
import app.localization.MessageSource;
import app.messages.Address;
import metadata.MetadataMapper;
import app.navigation.order.OrderNavigationBase;
import app.navigation.order.OrderNavigationTarget;
import observers.ConsumerObserver;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import pickup.PickupWaypoint;
import app.locale.PipelineFactory;
import app.ride.ui.TimeBounds;
import app.ride.ui.TimePickerCommand;
import ui.event.BookingAction;
import ui.event.ScreenEvent;
import app.rx.Observable2;
import app.core3.SystemChangeEvent;
import ticking.TickRunnable;
import app.analytics.Analytics;
import app.events3.CardScanResult;
import app.util4.StringUtils;
import app.util4.Transactions;
import values.NodeValues;
import app.core2.ScreenWorkflow;
import app.writers.MessageWriter;

public final class PreorderTimePresenter extends OrderNavigationBase {

    /**
     * Supplies the deadline that seeds chosenTime. When it is a TariffBookingTimes, it also
     * decides whether a local time hint is shown.
     */
    public final BookingTimeSource timeProvider;
    /**
     * Receives the confirmed pickup time in epoch millis, or 0 for book now.
     */
    public final Consumer timeListener;
    /**
     * Built over the same source; it decides whether chosenTime can be booked and gives the lower
     * picker bound.
     */
    public final PreBookingWindow timeValidator;

    /**
     * Run once at subscribe; clearDisposables removes its pending callbacks.
     */
    public final TickRunnable refreshTask;

    /**
     * Last value sent with ENABLE_BOOK. It starts false, so the first subscribe shows the button
     * disabled; updateBookEnabled compares against it to emit only on change.
     */
    public boolean bookEnabled;
    /**
     * Set by BOOK and BOOK_NOW so getTransitionDirection returns RIGHT_TO_LEFT; EXIT clears it.
     */
    public boolean mirrored;

    /**
     * Current picker value in epoch millis; it becomes 0 after a TIME_CHANGED outside the window.
     */
    public long chosenTime;
    /**
     * Null until the user books; 0 marks book now.
     */
    public Long confirmedTime;
    /**
     * Refreshed on TIMEZONE changes and compared with the tariff's nowOffset to decide whether the
     * hint is needed.
     */
    public long timezoneOffset;
    /**
     * Created in bindViewModel; subscribeToEvents dereferences it, so binding has to come first.
     */
    public TypedHolder bookingSource;

    public PreorderTimePresenter(final Cache cache, final BookingTimeSource source, final Consumer publisher) {
        super(cache);
        this.timeProvider = source;
        this.timeListener = publisher;
        this.timeValidator = new PreBookingWindow(source);
        this.timezoneOffset = StringUtils.currentTimezoneOffset();
        this.refreshTask = new TickRunnable(this, 11);
        this.actionFactory = new ActionFactory(17);
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        // Removes refreshTask's pending callbacks from the handler of its owner's scope, so it
        // cannot fire after teardown.
        final TickRunnable task = this.refreshTask;
        ((PreorderTimePresenter) task.owner).scope.getHandler().removeCallbacks(task);
    }

    @Override
    public final void subscribeToEvents() {
        super.subscribeToEvents();

        // Setup main view
        emitActionWithValue(TimePickerCommand.ENABLE_BOOK, bookEnabled);
        // Setup editor restrictions
        emitActionWithValue(TimePickerCommand.SET_MINUTES_WHEEL_STEP, 5);

        // Starts from the source deadline plus 5 * 60 * 1000 = 300000 ms, passed through
        // floorToMinute.
        this.chosenTime = PreBookingWindow.floorToMinute(this.timeProvider.getDeadline() + 5 * 60 * 1000);
        // Setup editor data
        clampTimeToBounds();
        // Sent after clamping so the picker gets the clamped value; if clamping changed it, the
        // same time is sent twice.
        emitActionWithValue(TimePickerCommand.SET_TIME, chosenTime);
        // update hint
        updateLocalTimeHint();
        // validate time
        updateBookEnabled();

        this.refreshTask.run();

        final Observable2 updates = ((MessageWriter) this.bookingSource.target).pipelines.buildPipeline()
                .map(new MetadataMapper(26));
        // Tracked in disposables together with the base class's subscriptions.
        final Subscription disposable = new Subscription(new TaggedCallback(this, 14), DefaultHandlers.ERROR_CONSUMER);
        updates.subscribeObserver(disposable);
        disposables.addAll(disposable);
    }

    @Override
    public final void onPendingUpdate(final SystemChangeEvent outstanding) {
        // Only TIMEZONE events are handled; any other event is ignored.
        if (outstanding == SystemChangeEvent.TIMEZONE) {
            this.timezoneOffset = StringUtils.currentTimezoneOffset();
            // SET_TIME and revalidation are sent only when the adjusted time actually differs.
            final long updated = Transactions.adjust(this.chosenTime, this.timezoneOffset);
            if (this.chosenTime != updated) {
                this.chosenTime = updated;
                emitActionWithValue(TimePickerCommand.SET_TIME, updated);
                updateBookEnabled();
            }
            // Re-clamp and refresh hint for the new timezone
            clampTimeToBounds();
            updateLocalTimeHint();
        }
    }

    @Override
    public final void bindViewModel(AppComponent component) {
        final ServiceBundle bundle = component.session.getBundle();

        JsonHelper.prepare(bundle);
        final ScreenWorkflow controlPresenter = new ScreenWorkflow(bundle, 6);
        final MessageSource messages = controlPresenter.messages();
        final Binding binding = (Binding) controlPresenter.binding;

        binding.titleView.setText(messages.title());
        // The button starts disabled here; afterwards only ENABLE_BOOK actions change it.
        binding.bookButton.setEnabled(false);
        binding.sheet.setText(messages.hint());
        binding.sheet.setEnabled(false);
        binding.timeView.setText(controlPresenter.locator.get().text());
        binding.hintView.setText(messages.label());
        this.delegate = controlPresenter;

        this.bookingSource = new TypedHolder(new MessageWriter(new PipelineFactory((MessageRouter) component.feedProvider.get())), 5);
    }

    public final void updateBookEnabled() {
        // Flips the cached flag only on a mismatch. For example, with the flag false and a valid
        // time it emits true, and a second call with a valid time emits nothing.
        if (this.bookEnabled != this.timeValidator.isWithinWindow(this.chosenTime)) {
            this.bookEnabled = !this.bookEnabled;
            emitActionWithValue(TimePickerCommand.ENABLE_BOOK, this.bookEnabled);
        }
    }

    public final void updateLocalTimeHint() {
        // Sources other than TariffBookingTimes never produce a hint.
        if (this.timeProvider instanceof TariffBookingTimes) {
            final TariffBookingTimes tariffLibrar = (TariffBookingTimes) this.timeProvider;
            // No hint when the tariff's offset is unknown or equals the device's current offset.
            if ((tariffLibrar.nowOffset) == null || (this.timezoneOffset == tariffLibrar.nowOffset)) {
                return;
            }
            final Address address = ((PickupWaypoint) NodeValues.valueOf(tariffLibrar.settings.firstDriver)).address.address;
            final String hint;
            // Takes the first non-null of title, shortName, fullName and rawText; the hint is null
            // when all are null.
            if (address != null) {
                String candidate = address.title;
                if (candidate == null) {
                    candidate = address.shortName;
                    if (candidate == null) {
                        candidate = address.fullName;
                        if (candidate == null) {
                            candidate = address.rawText;
                            hint = (candidate != null) ? candidate : null;
                        } else hint = candidate;
                    } else hint = candidate;
                } else hint = candidate;
            } else {
                // A missing pickup address is logged and a null hint is still emitted.
                hint = null;
                tariffLibrar.logger.notice("Pickup address null on choosing pickup time");
            }
            emitActionWithValue(TimePickerCommand.SET_LOCAL_TIME_HINT, hint);
        }
    }

    public final void clampTimeToBounds() {
        // The lower bound comes from the validator; the upper bound is the clock's now plus
        // UTC_OFFSET, floored.
        final long lowerEpoch = this.timeValidator.nextAlignedTime();
        final long upperEpoch = PreBookingWindow.floorToMinute((this.timeValidator.clock.getNow() + PreBookingWindow.UTC_OFFSET));
        final TimeBounds bounds = new TimeBounds(lowerEpoch, upperEpoch);
        emitActionWithValue(TimePickerCommand.SET_TIME_BOUNDS, bounds);

        // Compares minute-floored values. With a lower bound of 12:10:00 and a chosen time of
        // 12:10:30, the floored 12:10:00 is not below it, so nothing changes.
        final long chosenMinutes = PreBookingWindow.floorToMinute(this.chosenTime);
        if (chosenMinutes < lowerEpoch) {
            if (this.chosenTime != lowerEpoch) {
                this.chosenTime = lowerEpoch;
                emitActionWithValue(TimePickerCommand.SET_TIME, lowerEpoch);
                updateBookEnabled();
            }
        } else if (PreBookingWindow.floorToMinute(this.chosenTime) > upperEpoch) {
            if (this.chosenTime != upperEpoch) {
                this.chosenTime = upperEpoch;
                emitActionWithValue(TimePickerCommand.SET_TIME, upperEpoch);
                updateBookEnabled();
            }
        }
    }

    @Override
    public final CardScanResult getTransitionDirection() {
        if (this.mirrored) {
            return CardScanResult.RIGHT_TO_LEFT;
        }
        return transitionDirection;
    }

    @Override
    public final void handleAction(LabeledValue value) {
        // Labels are cast to BookingAction; any label without a case falls through to the no-op
        // default.
        final LabeledValue event = (ScreenEvent) value;
        switch (((BookingAction) event.label)) {
            case EXIT:
                // mirrored is cleared before onComplete so the exit uses the inherited transition
                // direction.
                navigationTarget = OrderNavigationTarget.EXIT;
                this.mirrored = false;
                onComplete();
                break;

            case BOOK:
                // Re-checks the window at tap time; a time that has left it is ignored and the
                // screen stays open.
                if (this.timeValidator.isWithinWindow(this.chosenTime)) {
                    this.confirmedTime = this.chosenTime;
                    this.timeListener.accept(this.chosenTime);
                    int dimensionsHash = AnalyticsEventBase.DEFAULT_VALUE;
                    Analytics.log("Order_PreorderTimeConfirmed");
                    this.mirrored = true;
                    onComplete();
                }
                break;

            case BOOK_NOW:
                this.confirmedTime = 0L; // 0 means book now
                this.timeListener.accept(this.confirmedTime);
                this.mirrored = true;
                onComplete();
                break;

            case TIME_CHANGED:
                // An out-of-window pick is stored as 0, and updateBookEnabled then re-evaluates
                // against 0.
                this.chosenTime = (Long) event.value;
                if (!this.timeValidator.isWithinWindow(this.chosenTime)) {
                    this.chosenTime = 0L;
                }
                updateBookEnabled();
                break;

            default:
                break;
        }
    }

}
