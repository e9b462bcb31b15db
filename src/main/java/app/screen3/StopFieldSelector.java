/*
 * One function serves many field lookups: the index fixed at construction picks what apply
 * extracts from its argument. Most indices read a lazily held view from the stop editor, identity
 * code, payment account, waypoint editor or profile activity. Others read a stop's waypoint or an
 * entry's key, pass the entry through unchanged, or wrap a string in a password warning message.
 * The argument must be of the type its index expects, or the cast throws ClassCastException.
 */
package app.screen3;

import userevents.CallWarningKind;
import userevents.CallWarningMessage;
import app.swipe.DialogView;
import app.presentation.misc.ValueRowView;
import app.util4.SimpleEntry;
import app.waypoints.SaveActions;
import app.widget.AuthButton;
import app.emergency.StyleTextColorizer;
import app.widget.ClickableView;
import app.widget.OptionView;
import app.widget.SelectedCardView;

import com.lanviren.taxi.android.presentation.flocash.PaymentAccountDetailsActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.passenger.view.PassengerUserInfoActivity;
import com.lanviren.taxi.customer.view.CustomerEditStopsActivity;
import com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity;

import list.diff.NumericValue;

import java.util.function.Function;

import kotlin.Lazy;

import vi.ScreenLazy;

public final class StopFieldSelector implements Function {

      /**
       * There is one instance per lookup, and the index never changes afterwards, so each instance
       * always extracts the same thing.
       */
      public StopFieldSelector(int index) {
            this.index = index;
      }

      // Each index selects a lazily created view part or a mapped value.
      @Override
      public Object apply(Object o) {
            switch (index) {
            // Indices 0 and 1 need a CustomerEditStopsActivity; a kotlin Lazy builds its value on
            // the first getValue call and returns that same value afterwards.
            case 0:
                  return (DialogView) ((Lazy) ((CustomerEditStopsActivity) o).stopRemoveLazy).getValue();
            case 1:
                  return (AuthButton) ((Lazy) ((CustomerEditStopsActivity) o).stopSaveLazy).getValue();
            // Index 2 needs a StopItem and returns its waypoint.
            case 2:
                  return ((StopItem) o).location;
            // Index 3 returns the entry's key as a NumericValue, while index 4 returns the entry
            // itself unchanged.
            case 3:
                  return (NumericValue) ((SimpleEntry) o).key;
            case 4:
                  return (SimpleEntry) o;
            // Indices 5 to 10 read the IdentityCodeActivity's lazily held buttons and its second
            // page's header and body.
            case 5:
                  return (AuthButton) ((ScreenLazy) ((IdentityCodeActivity) o).checkCode).getValue();
            case 6:
                  return (AuthButton) ((ScreenLazy) ((IdentityCodeActivity) o).resendCode).getValue();
            case 7:
                  return (AuthButton) ((ScreenLazy) ((IdentityCodeActivity) o).continueReset).getValue();
            case 8:
                  return (ValueRowView) ((ScreenLazy) ((IdentityCodeActivity) o).page2HeaderSection).getValue();
            case 9:
                  return (StyleTextColorizer) ((ScreenLazy) ((IdentityCodeActivity) o).page2Body).getValue();
            case 10:
                  return (AuthButton) ((ScreenLazy) ((IdentityCodeActivity) o).setNewPasswordButton).getValue();
            // Indices 11 and 12 take the typed password string and wrap it in a warning message,
            // one for the current password and one for the merge password.
            case 11:
                  return new CallWarningMessage(CallWarningKind.INPUT_CURRENT_PASSWORD, (String) o);
            case 12:
                  return new CallWarningMessage(CallWarningKind.INPUT_MERGE_PASSWORD, (String) o);
            // Indices 13 to 20 read the PaymentAccountDetailsActivity's card views and payment
            // host views.
            case 13:
                  return (AuthButton) ((ScreenLazy) ((PaymentAccountDetailsActivity) o).cardAdd).getValue();
            case 14:
                  return (OptionView) ((ScreenLazy) ((PaymentAccountDetailsActivity) o).creditSimpleHost).getValue();
            case 15:
                  return (SelectedCardView) ((ScreenLazy) ((PaymentAccountDetailsActivity) o).selectedCard).getValue();
            case 16:
                  return (ClickableView) ((ScreenLazy) ((PaymentAccountDetailsActivity) o).detectCard).getValue();
            case 17:
                  return (OptionView) ((ScreenLazy) ((PaymentAccountDetailsActivity) o).creditVoucherHost).getValue();
            case 18:
                  return (ClickableView) ((ScreenLazy) ((PaymentAccountDetailsActivity) o).creditCashHost).getValue();
            case 19:
                  return (ClickableView) ((ScreenLazy) ((PaymentAccountDetailsActivity) o).passengerHost).getValue();
            case 20:
                  return (ClickableView) ((ScreenLazy) ((PaymentAccountDetailsActivity) o).businessHost).getValue();
            // Indices 21 to 24 need a CustomerEditWaypointsActivity; 23 and 24 read the primary
            // and secondary action of the same lazily held save actions.
            case 21:
                  return (ClickableView) ((Lazy) ((CustomerEditWaypointsActivity) o).waypointListLazy).getValue();
            case 22:
                  return (ClickableView) ((Lazy) ((CustomerEditWaypointsActivity) o).waypointAddLazy).getValue();
            case 23:
                  return ((SaveActions) ((Lazy) ((CustomerEditWaypointsActivity) o).waypointSaveLazy).getValue()).getPrimary();
            case 24:
                  return ((SaveActions) ((Lazy) ((CustomerEditWaypointsActivity) o).waypointSaveLazy).getValue()).getSecondary();
            case 25:
                  // Indices 25 and above, including any unknown index, expect PassengerUserInfoActivity
                  // (the profile screen state's referral code field, avatar, avatar button, status
                  // text and region button); the default case returns the phone group's region button.
                  return ((PassengerUserInfoActivity) o).referralCode.getValue();
            case 26:
                  return ((PassengerUserInfoActivity) o).avatar.getValue();
            case 27:
                  return ((PassengerUserInfoActivity) o).addPhoto.getValue();
            case 28:
                  return ((PassengerUserInfoActivity) o).title.getValue();
            default:
                  return ((PassengerUserInfoActivity) o).phoneBinding().button;
            }
      }

      /**
       * Set only by the constructor and read on every apply call.
       */
      public final int index;
}
