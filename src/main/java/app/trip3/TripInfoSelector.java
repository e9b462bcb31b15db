/*
 * A Function that pulls one fixed view, holder or value out of a trip screen or a saved place,
 * chosen by the index given at construction. select does the work: most indexes read a lazy field
 * on the passed object and force it with getValue, three read a saved place, and three build a
 * fresh view. apply hands the result back through an unchecked cast, so a caller that expects the
 * wrong R fails with ClassCastException where it uses the value, not inside apply.
 */
package app.trip3;

import com.lanviren.taxi.customer.view.CustomerTripInfoActivity;
import com.lanviren.taxi.customer.view.CustomerTripTotalActivity;
import com.lanviren.taxi.customer.view.CustomerTripsActivity;

import java.util.function.Function;

import app.customer.list.ExtraContainerHolder;
import app.customer.list.CostExpandableViewHolder;
import app.customer.list.SecondaryTitledViewHolder;
import app.customer.list.TitledViewHolder;
import app.customer.list.TripTitleHolder;
import app.customer.list.TripHeaderHolder;
import app.customer.list.BaseSelectableViewHolder;
import app.customer.list.TripTotalHolder;
import app.emergency.BaseActivity;
import app.widget.ButtonHolder;
import app.lazy.LazyValue;
import app.swipe.DialogView;
import app.swipe.SessionStoreHolder;
import app.swipe.ActionSectionView;
import app.view.DisabledView;
import app.view.EventListenerView;
import app.view.ViewBase;
import app.widget.AuthButton;
import app.widget.BaseHolder;
import app.widget.FareRateRow;
import app.widget.ImageIndicatorBinding;
import places.suggest.SavedPlace;

public final class TripInfoSelector<T, R> implements Function<T, R> {
    /**
     * Fixed for the life of the instance, so each extracted field needs its own selector.
     */
    public final int index;

    public TripInfoSelector(int index) {
        this.index = index;
    }

    /** The selected field of obj, as the type the caller reads it as. */
    @Override
    @SuppressWarnings("unchecked")
    public R apply(T obj) {
        // The generic cast is unchecked, so a mismatch between R and the selected value shows up
        // later, at the caller's use site.
        return (R) select(obj);
    }

    private Object select(Object obj) {
        // Indexes 0 to 15 expect a CustomerTripInfoActivity, 16 to 18 a SavedPlace, 19 and 20 a
        // CustomerTripsActivity, and 21 to 25 and the default a CustomerTripTotalActivity; a
        // mismatched object throws ClassCastException.
        switch (index) {
            // Each cast checks the lazy value's actual type before it is returned, so a field
            // holding some other type fails here rather than at the caller.
            case 0: return (SecondaryTitledViewHolder) ((CustomerTripInfoActivity) obj).vehicleInfo.getValue();
            case 1: return (TripHeaderHolder) ((CustomerTripInfoActivity) obj).driverInfo.getValue();
            case 2: return (DialogView) ((CustomerTripInfoActivity) obj).pickupAddress.getValue();
            case 3: return (TripTotalHolder) ((CustomerTripInfoActivity) obj).priceInfo.getValue();
            case 4: return (AuthButton) ((CustomerTripInfoActivity) obj).mapView.getValue();
            case 5: return (TitledViewHolder) ((CustomerTripInfoActivity) obj).travelTime.getValue();
            case 6: return (DialogView) ((CustomerTripInfoActivity) obj).travelDistance.getValue();
            case 7: return (TripTitleHolder) ((CustomerTripInfoActivity) obj).returnButton.getValue();
            case 8: return (ImageIndicatorBinding) ((CustomerTripInfoActivity) obj).helpButton.getValue();
            case 9: return (AuthButton) ((CustomerTripInfoActivity) obj).progressBar.getValue();
            case 10: return (AuthButton) ((CustomerTripInfoActivity) obj).titleView.getValue();
            case 11: return (AuthButton) ((CustomerTripInfoActivity) obj).statusView.getValue();
            case 12: return (AuthButton) ((CustomerTripInfoActivity) obj).rideSummary.getValue();
            case 13: return (BaseHolder) ((CustomerTripInfoActivity) obj).pickupTimeView.getValue();
            case 14: return (FareRateRow) ((CustomerTripInfoActivity) obj).pickupPointView.getValue();
            case 15: return (AuthButton) ((CustomerTripInfoActivity) obj).pickupEtaView.getValue();
            // A negated flag: true when the place is not excluded. For example, getExcluded()
            // returning false gives a boxed Boolean true.
            case 16: return !((SavedPlace) obj).getExcluded();
            // Index 17 reads the name through the saved place's own getter, while index 18 reads
            // the nested place's displayName field directly.
            case 17: return ((SavedPlace) obj).getDisplayName();
            case 18: return ((SavedPlace) obj).place.displayName;
            case 19: return (SessionStoreHolder) ((CustomerTripsActivity) obj).actionBar.getValue();
            case 20: return (ImageIndicatorBinding) ((CustomerTripsActivity) obj).tipInfo.getValue();
            case 21: return (ButtonHolder) ((CustomerTripTotalActivity) obj).headerHolder.getValue();
            case 22: return (BaseHolder) ((CustomerTripTotalActivity) obj).timeInfo.getValue();
            case 23: return (AuthButton) ((CustomerTripTotalActivity) obj).surchargeInfo.getValue();
            case 24: return (AuthButton) ((CustomerTripTotalActivity) obj).backButton.getValue();
            case 25: return (ActionSectionView) ((CustomerTripTotalActivity) obj).messagesLazy.getValue();
            // Indexes 26 to 28 ignore obj entirely and return a new, unshared view on every call,
            // so for these obj may even be null.
            case 26: return new DisabledView();
            case 27: return new EventListenerView();
            case 28: return new ViewBase();
            // Any index outside 0 to 28, negatives included, lands here and reads helpButton of a
            // trip total screen.
            default: return (BaseHolder) ((CustomerTripTotalActivity) obj).helpButton.getValue();
        }
    }
}
