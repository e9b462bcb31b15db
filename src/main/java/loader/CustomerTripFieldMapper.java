/*
 * Maps one input object to a value chosen by the variant number given at construction. Variants 0
 * and 1 wrap a saved place or a nearby record in a list item. Every other variant treats the input
 * as a TripHost and reads from it: variant 2 reads the back handler, several variants read a state
 * field of the trip or wallet view model, and the rest read the value held by one of the
 * activity's ScreenLazy fields or a view inside that value.
 */
package loader;

import com.lanviren.taxi.customer.view.CustomerTripActivity;

import java.util.function.Function;

import app.messages.NearbyRecord;

import app.trip2.TripHost;

import app.widget.AuthButton;
import app.widget.BaseHolder;
import app.widget.ButtonHolder;
import app.widget.FareRateRow;

import app.swipe.DialogView;

import app.customer.list.ListHeaderHolder;
import app.customer.list.NoOpVisibilityViewAlt;
import app.customer.list.SectionHeaderHolder;
import app.customer.list.SimpleTextHolder;
import app.customer.list.SwitchRowHolder;

import places.suggest.NearbyItem;
import places.suggest.SavedPlace;
import places.suggest.SavedPlaceItem;

import app.emergency.BaseActivity;

import vi.ScreenLazy;

public final class CustomerTripFieldMapper
  implements Function
{
  /**
   * Selects the branch in apply and never changes after construction, so each instance always maps
   * the same way.
   */
  public final int variant;

  public CustomerTripFieldMapper(int paramInt)
  {
    this.variant = paramInt;
  }

  /**
   * Casts the input to the type its variant expects, so an input of the wrong type throws
   * ClassCastException; for example, variant 0 needs a SavedPlace and variant 5 needs a TripHost
   * that is a CustomerTripActivity.
   */
  @Override
  public final Object apply(Object paramObject)
  {
    switch (this.variant)
    {
    case 0:
      return new SavedPlaceItem((SavedPlace)paramObject);
    case 1:
      return new NearbyItem((NearbyRecord)paramObject);
    // Variant 2 needs the host only to be a BaseActivity, not a CustomerTripActivity.
    case 2:
      return ((BaseActivity)((TripHost)paramObject)).getBackHandler();
    case 3:
      return ((CustomerTripActivity)((TripHost)paramObject)).getTripViewModel().tripPanelState;
    case 4:
      return (FareRateRow)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).tripPanelLazy).getValue();
    case 5:
      return ((CustomerTripActivity)((TripHost)paramObject)).getTripViewModel().pickupState;
    case 6:
      return ((CustomerTripActivity)((TripHost)paramObject)).getTripViewModel().dropoffState;
    case 7:
      return ((CustomerTripActivity)((TripHost)paramObject)).getTripViewModel().driverState;
    case 8:
      return ((CustomerTripActivity)((TripHost)paramObject)).getTripViewModel().priceState;
    case 9:
      return ((CustomerTripActivity)((TripHost)paramObject)).getTripViewModel().etaState;
    case 10:
      return ((CustomerTripActivity)((TripHost)paramObject)).getTripViewModel().headerState;
    case 11:
      return (ListHeaderHolder)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).headerLazy).getValue();
    // Variants 11, 12, 14, 15 and 17 all read the same headerLazy value; variant 11 returns the
    // holder itself and the others return one of its views.
    case 12:
      return ((ListHeaderHolder)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).headerLazy).getValue()).titleView;
    case 13:
      return ((CustomerTripActivity)((TripHost)paramObject)).getWalletViewModel().walletState;
    case 14:
      return ((ListHeaderHolder)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).headerLazy).getValue()).subtitleView;
    case 15:
      return ((ListHeaderHolder)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).headerLazy).getValue()).actionButton;
    case 16:
      return (SimpleTextHolder)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).routeLazy).getValue();
    case 17:
      return ((ListHeaderHolder)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).headerLazy).getValue()).listView;
    case 18:
      return (SectionHeaderHolder)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).footerLazy).getValue();
    case 19:
      return ((SectionHeaderHolder)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).footerLazy).getValue()).headerHolder;
    case 20:
      return (SwitchRowHolder)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).mapLazy).getValue();
    case 21:
      return ((SwitchRowHolder)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).mapLazy).getValue()).switchRow;
    case 22:
      return ((SwitchRowHolder)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).mapLazy).getValue()).labelRow;
    // Variants 20 to 22 share mapLazy: 20 returns the holder, 21 its switch row and 22 its label
    // row.
    case 23:
      return (DialogView)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).getStateViewModel().dialogLazy).getValue();
    case 24:
      return ((CustomerTripActivity)((TripHost)paramObject)).getWalletViewModel().walletAction;
    case 25:
      return (NoOpVisibilityViewAlt)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).pickupLazy).getValue();
    case 26:
      return (BaseHolder)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).dropoffLazy).getValue();
    case 27:
      return (ButtonHolder)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).driverLazy).getValue();
    case 28:
      return (FareRateRow)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).priceLazy).getValue();
    // The default branch serves variant 29 and any number not listed above, negatives included,
    // and returns the value held by etaLazy.
    default:
      return (AuthButton)((ScreenLazy)((CustomerTripActivity)((TripHost)paramObject)).etaLazy).getValue();
    }
  }
}
