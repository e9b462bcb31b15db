/*
 * A single Function whose mode picks which value apply() pulls out of its input. Modes 0 to 8 read
 * from the trip host, 9 and 10 from a clicked list row, 11 to 17 from the bonus-for-driver screen,
 * 18 from a bonus row, 19 to 21 from the default-tip screen, 22 from a tip row, 23 from a profile
 * document, and the rest from the trip-info screen. Each mode casts its input to the type it
 * expects, so passing the wrong kind of object throws ClassCastException.
 */
package app.trip2;

import com.lanviren.taxi.customer.view.CustomerBonusForDriverActivity;
import com.lanviren.taxi.customer.view.CustomerDefaultTipActivity;
import com.lanviren.taxi.customer.view.CustomerTripActivity;
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity;

import java.util.function.Function;

import app.emergency.BaseActivity;
import app.bonus.BonusForDriverView;
import tips.DefaultTipView;
import app.messages.ProfileDocument;
import app.trip3.TripViewContract;
import app.swipe.ActionSectionView;
import app.swipe.DialogView;
import app.widget.AuthButton;
import app.widget.ButtonHolder;
import app.widget.ViewHolderWithButton;
import app.lazy.LazyValue;

public final class TipValueMapper implements Function {
    // Selects which accessor apply() runs.
    public final int mode;

    /**
     * The mode is not range-checked here; an unknown value is handled by the default branch in
     * apply().
     */
    public TipValueMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object o) {
        switch (mode) {
            case 0:
                // Modes 0 to 8 cast the trip host to CustomerTripActivity. Mode 0 reads a lazily
                // built view, and the rest read view models or their fields.
                return (ButtonHolder) ((CustomerTripActivity) ((TripHost) o)).statusLazy.getValue();
            case 1:
                // Modes 1 to 4 use the wallet view model: mode 1 returns the model itself, 2 and 3
                // return its stream and view state, and 4 returns its lazy trip-details view.
                return ((CustomerTripActivity) ((TripHost) o)).getWalletViewModel();
            case 2:
                return ((CustomerTripActivity) ((TripHost) o)).getWalletViewModel().stream;
            case 3:
                return ((CustomerTripActivity) ((TripHost) o)).getWalletViewModel().viewState;
            case 4:
                return (ActionSectionView) ((CustomerTripActivity) ((TripHost) o)).getWalletViewModel().tripDetails.getValue();
            case 5:
                // Mode 5 returns the state view model; modes 6 to 8 return the trip view model and
                // then its state and event streams.
                return ((CustomerTripActivity) ((TripHost) o)).getStateViewModel();
            case 6:
                return ((CustomerTripActivity) ((TripHost) o)).getTripViewModel();
            case 7:
                return ((CustomerTripActivity) ((TripHost) o)).getTripViewModel().stateStream;
            case 8:
                return ((CustomerTripActivity) ((TripHost) o)).getTripViewModel().eventStream;
            case 9:
                // Modes 9 and 10 take an ItemClickEvent. For mode 9 the clicked item must be a
                // TripNotice, and its kind is returned.
                return ((TripNotice) ((app.events.ItemClickEvent) o).item).kind;
            case 10:
                // Modes 10 (the clicked row's item) and 22 both read TipsItemData.value, boxed as a Double.
                return ((TipsItemData) ((app.events.ItemClickEvent) o).item).value;
            case 11:
                // Modes 11 to 17 take the bonus-for-driver screen. Mode 11 reads the back handler
                // through BaseActivity, and the others read CustomerBonusForDriverActivity's lazy
                // views.
                return ((BaseActivity) ((BonusForDriverView) o)).getBackHandler();
            case 12:
                return (ButtonHolder) ((CustomerBonusForDriverActivity) ((BonusForDriverView) o)).ratingLazy.getValue();
            case 13:
                return (AuthButton) ((CustomerBonusForDriverActivity) ((BonusForDriverView) o)).headerLazy.getValue();
            case 14:
                return (AuthButton) ((CustomerBonusForDriverActivity) ((BonusForDriverView) o)).amountLazy.getValue();
            case 15:
                return (AuthButton) ((CustomerBonusForDriverActivity) ((BonusForDriverView) o)).driverLazy.getValue();
            case 16:
                return (ViewHolderWithButton) ((CustomerBonusForDriverActivity) ((BonusForDriverView) o)).footerLazy.getValue();
            case 17:
                return (DialogView) ((CustomerBonusForDriverActivity) ((BonusForDriverView) o)).bonusLazy.getValue();
            case 18:
                // Mode 18 takes a BonusItemData row itself, not a click event, and returns its
                // Money value.
                return ((BonusItemData) o).value;
            case 19:
                // Modes 19 to 21 follow modes 11, 12 and 17 for the default-tip screen: the back
                // handler, a ButtonHolder and a DialogView.
                return ((BaseActivity) ((DefaultTipView) o)).getBackHandler();
            case 20:
                return (ButtonHolder) ((CustomerDefaultTipActivity) ((DefaultTipView) o)).tipLazy.getValue();
            case 21:
                return (DialogView) ((CustomerDefaultTipActivity) ((DefaultTipView) o)).tipAmountLazy.getValue();
            case 22:
                return ((TipsItemData) o).value;
            case 23:
                // Mode 23 takes a ProfileDocument and returns its name.
                return ((ProfileDocument) o).name;
            case 24:
                // Modes 24 to 28 cast the input to CustomerTripInfoActivity and read its lazy
                // info, footer, fare, notes and back views.
                return (AuthButton) ((CustomerTripInfoActivity) ((TripViewContract) o)).infoLazy.getValue();
            case 25:
                return (ButtonHolder) ((CustomerTripInfoActivity) ((TripViewContract) o)).footerLazy.getValue();
            case 26:
                return (AuthButton) ((CustomerTripInfoActivity) ((TripViewContract) o)).fareLazy.getValue();
            case 27:
                return (AuthButton) ((CustomerTripInfoActivity) ((TripViewContract) o)).notesLazy.getValue();
            case 28:
                return (ButtonHolder) ((CustomerTripInfoActivity) ((TripViewContract) o)).backLazy.getValue();
            // Any other mode, including negative values and any value above 28, reads the
            // trip-info date view.
            default:
                return (AuthButton) ((CustomerTripInfoActivity) ((TripViewContract) o)).dateLazy.getValue();
        }
    }
}
