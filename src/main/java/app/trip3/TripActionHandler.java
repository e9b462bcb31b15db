/*
 * Binds one trip stop to its three-row list holder, and decides which screen event a navigation
 * trigger raises. onEvent picks a hint string from the stop type and, when the stop has a time,
 * its formatted local time, then fills and shows or hides the holder's rows. test and apply both
 * read the presenter's navigatingToPickup and navigatingToDropoff flags, so they reflect the
 * presenter's state at the moment they are called.
 */
package app.trip3;

import ui.event.OrderActionMenu;
import ui.event.ScreenEvent;

import app.widget.AuthButton;

import app.customer.list.TripSectionHolder;

import app.functional.ValueMapper;
import app.functional.ValuePredicate;

import app.lazy.LazyValue;

import app.localization.MessageSource;

import app.ride2.RideSession;

import app.util4.StringUtils;

import list.diff.ResultCallback;

import rxutil.SingletonHolder;

public final class TripActionHandler implements ResultCallback, ValuePredicate<SingletonHolder>, ValueMapper<SingletonHolder, ScreenEvent> {
    public final TripPresenter screen;

    public TripActionHandler(TripPresenter screen) {
        this.screen = screen;
    }

    @Override
    public void onEvent(Object event, list.diff.FareListSpec spec) {
        // Both casts throw ClassCastException if the diff framework passes any other item or
        // holder type.
        TripStop model = (TripStop) event;
        TripStateListener listener = (TripStateListener) spec;
        final RideSession session = (RideSession) screen.cache.delegate;
        final String hint;
        MessageSource strings = session.resolveProvider(null);
        long pickupTime = model.waitTime;
        String details = model.details;
        String text = model.addressLine2;
        StopType type = model.type;
        // -1 marks a stop without a known time
        if (pickupTime != -1) {
            long ts;
            // The stop's raw time is converted to local time before it is formatted, so the shown
            // time follows the time syncer.
            ts = screen.timeSyncer.toLocalTime(pickupTime);
            String formatted = session.getRepository().shortTime
                    .format(Long.valueOf(ts));
            // Ordinals 0, 1 and 2 map to pickup, intermediate stop and dropoff; for example,
            // ordinal 0 gives the pickup text built around the formatted time, and any other
            // ordinal leaves hint null.
            switch (type.ordinal()) {
                case 0:
                    hint = strings.pickupTimeText(formatted);
                    break;
                case 1:
                    hint = strings.stopTimeText(formatted);
                    break;
                case 2:
                    hint = strings.dropoffTimeText(formatted);
                    break;
                default:
                    hint = null;
            }
        } else {
            // The same mapping without a time; for example, ordinal 2 with waitTime -1 yields
            // dropoffText().
            switch (type.ordinal()) {
                case 0:
                    hint = strings.pickupText();
                    break;
                case 1:
                    hint = strings.stopText();
                    break;
                case 2:
                    hint = strings.dropoffText();
                    break;
                default:
                    hint = null;
            }
        }
        // The first row always takes the hint, even when it is null; the second and third rows are
        // hidden when their text has no content, so a missing address or missing details takes no
        // space.
        TripSectionHolder tripSectionHolder = (TripSectionHolder) listener;
        ((AuthButton) tripSectionHolder.first.getValue()).setValue(hint);
        ((AuthButton) tripSectionHolder.second.getValue()).setValue(text);
        ((AuthButton) tripSectionHolder.second.getValue()).setVisible(StringUtils.hasText(text));
        ((AuthButton) tripSectionHolder.third.getValue()).setValue(details);
        ((AuthButton) tripSectionHolder.third.getValue()).setVisible(StringUtils.hasText(details));
    }

    @Override
    public boolean test(SingletonHolder singletonHolder) {
        TripPresenter screen = this.screen;
        return screen.navigatingToPickup || screen.navigatingToDropoff;
    }

    @Override
    public ScreenEvent apply(SingletonHolder singletonHolder) {
        // Pickup navigation offers cancelling the order, and any other case that passed test, such
        // as dropoff, offers reporting a problem; if both flags are set, cancel wins.
        return new ScreenEvent(screen.navigatingToPickup
                ? OrderActionMenu.CANCEL_ORDER : OrderActionMenu.REPORT_PROBLEM, null);
    }
}
