package app.fare.ui;

import app.ui.ValueView;

import app.swipe.DialogView;
import places.suggest.SavedPlace;
import app.favourite.FavouritePlacesHost;
import image.ImageViewerView;
import app.lazy.LazyValue;
import app.messages.PaymentMethod;
import app.pix.PixDetailsHost;
import app.pix.PixDetailsItem;
import app.receiver2.IntentScreen;
import app.ride.RideContract;
import app.trip.state.StatePair;
import app.util4.SimpleEntry;
import app.widget.AuthButton;
import app.widget.BaseHolder;
import app.widget.ButtonHolder;
import app.widget.ButtonWidget;
import app.widget.CardView2;
import app.widget.FareRateRow;
import app.widget.FareTextRow;
import list.diff.NumericValue;

import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity;
import com.lanviren.taxi.passenger.view.PassengerRateTripActivity;
import com.lanviren.taxi.passenger.view.PassengerViewImageActivity;
import com.lanviren.taxi.passenger.view.PassengerWebBrowserActivity;
import com.lanviren.taxi.customer.view.CustomerFaresActivity;
import com.lanviren.taxi.customer.view.CustomerFavouritePlacesActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Function;

/**
 * One Function class whose selector, fixed at construction, chooses what apply() pulls from its
 * argument. It handles selectors 0 to 28, and every other value goes to the default branch. Most
 * cases cast the argument to a screen interface, then to a concrete activity, and return one of
 * that activity's lazily created views. Other cases unwrap plain values, and two ignore the
 * argument and return a new empty collection. An argument that is not of the type the chosen case
 * expects fails with ClassCastException.
 */
public final class FieldExtractor implements Function {

    // Chooses which value apply() extracts from its argument.
    public final int selector;

    public FieldExtractor(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Each case casts the argument to the exact class it reads, so one instance works only
        // with one kind of input.
        switch (this.selector) {
            // Cases 0 to 2 need a CustomerFaresActivity behind the FareListScreen interface and
            // return one of its lazily held views.
            case 0:
                return (AuthButton) ((CustomerFaresActivity) ((FareListScreen) obj)).fareTaxLazy.getValue();
            case 1:
                return (AuthButton) ((CustomerFaresActivity) ((FareListScreen) obj)).fareDiscountLazy.getValue();
            case 2:
                return (AuthButton) ((CustomerFaresActivity) ((FareListScreen) obj)).fareFooterLazy.getValue();
            // Only checks the type and hands back the same object.
            case 3:
                return (NumericValue) obj;
            // The argument is only cast and otherwise unused. Each call returns a new, empty map,
            // and case 5 likewise returns a new, empty list for a PaymentMethod.
            case 4:
                StatePair statePair = (StatePair) obj;
                return new HashMap();
            case 5:
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                return new ArrayList();
            case 6:
                // Cases 6 and 7 need a PassengerViewImageActivity. getValue() on the lazy holder may build
                // the view on first access.
                return (FareTextRow) ((PassengerViewImageActivity) ((app.image.ImageViewerView) obj)).textRowLazy.getValue();
            case 7:
                return (CardView2) ((PassengerViewImageActivity) ((app.image.ImageViewerView) obj)).cardViewLazy.getValue();
            // Cases 8 to 17 need a PixDetailsActivity behind the PixDetailsHost interface; each
            // returns a different lazily held widget.
            case 8:
                return (AuthButton) ((PixDetailsActivity) ((PixDetailsHost) obj)).authButtonLazy.getValue();
            case 9:
                return (ButtonHolder) ((PixDetailsActivity) ((PixDetailsHost) obj)).buttonHolderLazy.getValue();
            case 10:
                return (CardView2) ((PixDetailsActivity) ((PixDetailsHost) obj)).cardViewLazy.getValue();
            case 11:
                return (ButtonWidget) ((PixDetailsActivity) ((PixDetailsHost) obj)).buttonWidgetLazy.getValue();
            case 12:
                return (ButtonHolder) ((PixDetailsActivity) ((PixDetailsHost) obj)).secondButtonHolderLazy.getValue();
            case 13:
                return (AuthButton) ((PixDetailsActivity) ((PixDetailsHost) obj)).secondAuthButtonLazy.getValue();
            case 14:
                return (DialogView) ((PixDetailsActivity) ((PixDetailsHost) obj)).dialogViewLazy.getValue();
            case 15:
                return (ButtonWidget) ((PixDetailsActivity) ((PixDetailsHost) obj)).secondButtonWidgetLazy.getValue();
            case 16:
                return (ButtonWidget) ((PixDetailsActivity) ((PixDetailsHost) obj)).thirdButtonWidgetLazy.getValue();
            case 17:
                return (ButtonWidget) ((PixDetailsActivity) ((PixDetailsHost) obj)).fourthButtonWidgetLazy.getValue();
            // Returns the item's value field directly, without a lazy lookup.
            case 18:
                return ((PixDetailsItem) obj).value;
            case 19:
                // Cases 19 to 21 need a CustomerFavouritePlacesActivity behind the host interface;
                // its views are Kotlin lazy values (kotlin.Lazy), not LazyValues.
                return (AuthButton) ((kotlin.Lazy) ((CustomerFavouritePlacesActivity) ((FavouritePlacesHost) obj)).favListLazy).getValue();
            case 20:
                return (DialogView) ((kotlin.Lazy) ((CustomerFavouritePlacesActivity) ((FavouritePlacesHost) obj)).favAddLazy).getValue();
            case 21:
                return (BaseHolder) ((kotlin.Lazy) ((CustomerFavouritePlacesActivity) ((FavouritePlacesHost) obj)).favRemoveLazy).getValue();
            // Unlike case 3, this unwraps the number instead of returning the wrapper.
            case 22:
                return ((NumericValue) obj).value;
            // Expects an entry whose key is a SavedPlace and returns that place's id.
            case 23:
                return ((SavedPlace) ((SimpleEntry) obj).key).id;
            // Builds a new entry from an entry of two NumericValues, replacing each side with its
            // unwrapped value; the original entry is not changed.
            case 24:
                SimpleEntry simpleEntry = (SimpleEntry) obj;
                return new SimpleEntry(((NumericValue) simpleEntry.key).value, ((NumericValue) simpleEntry.value).value);
            case 25:
                return (ValueView) ((PassengerWebBrowserActivity) ((IntentScreen) obj)).valueLazy.getValue();
            // Needs a PassengerWebBrowserActivity behind the IntentScreen interface.
            case 26:
                return (FareTextRow) ((PassengerRateTripActivity) ((app.ride.RideContract) obj)).textRowLazy.getValue();
            case 27:
                return (AuthButton) ((PassengerRateTripActivity) ((app.ride.RideContract) obj)).authButtonLazy.getValue();
            // Cases 26 to 28, and the default, need a PassengerRateTripActivity behind
            // RideContract.
            case 28:
                return (FareRateRow) ((PassengerRateTripActivity) ((app.ride.RideContract) obj)).rateRowLazy.getValue();
            // Any selector other than 0 to 28, negative ones included, ends here and returns the
            // second rate row.
            default:
                return (FareRateRow) ((PassengerRateTripActivity) ((app.ride.RideContract) obj)).secondRateRowLazy.getValue();
        }
    }
}
