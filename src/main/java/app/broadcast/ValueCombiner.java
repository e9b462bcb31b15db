/*
 * Combines two values into one result, and the integer kind fixed at construction chooses the
 * combination. Most kinds cast the first argument to a screen's action type and wrap it, together
 * with the untyped second argument, in that screen's event object. Three kinds differ: kind 18
 * checks two tariffs for null and answers TRUE, kind 24 compares two saved places, and any kind
 * outside 0 to 29 treats the pair as a String and a Long count and returns the count plus one. The
 * class implements the raw BiFunction, so a wrong argument type shows up only at run time, as a
 * ClassCastException from the cast in the chosen case.
 */
package app.broadcast;

import app.api2.ExtendedTariff;
import app.events2.AccountEditAction;
import app.events2.AccountEditEvent;
import app.events2.CardEntryAction;
import app.events2.CardEntryEvent;
import app.events2.CardListAction;
import app.events2.CardListEvent;
import app.events2.ProfileEditEvent;
import app.events2.ProfileEditAction;
import app.events2.ProfileEvent;
import app.actions.ImageAction;
import app.profile.event.UserInfoEvent;
import app.review.ReviewAction;
import app.review.ReviewEvent;
import app.ride.ui.ContactCommand;
import app.ride.ui.ContactEvent;
import app.ride.ui.PaymentsEvent;
import app.ride.ui.OrderStateCommand;
import app.ride.ui.OrderStateEvent;
import app.ride.ui.ServiceCommand;
import app.ride.ui.ServiceEvent;
import places.suggest.SavedPlace;
import ui.event.AddressInputAction;
import ui.event.AddressInputEvent;
import ui.event.BonusAction;
import ui.event.BonusEvent;
import ui.event.CalendarAction;
import ui.event.CalendarEvent;
import ui.event.CouponAction;
import ui.event.CouponEvent;
import ui.event.ExitOnlyAction;
import ui.event.ExitOnlyEvent;
import ui.event.LocationAction;
import ui.event.LocationEvent;
import ui.event.MenuAction;
import ui.event.MenuEvent;
import ui.event.MenuToggleAction;
import ui.event.MenuToggleEvent;
import ui.event.OrderActionMenu;
import ui.event.OrderMenuEvent;
import ui.event.PaymentMethodAction;
import ui.event.PaymentMethodEvent;
import ui.event.PaymentTypeAction;
import ui.event.PaymentTypeEvent;
import ui.event.ReferralAction;
import ui.event.ReferralEvent;
import ui.event.SelectionAction;
import ui.event.SelectionEvent;
import ui.event.TipsAction;
import ui.event.TipsEvent;
import ui.event.TripActionMenu;
import ui.event.TripListAction;
import ui.event.TripListEvent;
import ui.event.TripActionMenuEvent;
import ui.event.WalletMenuAction;
import ui.event.WalletMenuEvent;

import java.util.function.BiFunction;

public final class ValueCombiner
  implements BiFunction
{
  // Selects which of the combinations below this instance performs
  public final int kind;

  /**
   * There is no range check, so any kind outside 0 to 29 selects the default counter case instead
   * of failing.
   */
  public ValueCombiner(int paramInt)
  {
    kind = paramInt;
  }

  @Override
  public final Object apply(Object paramObject1, Object paramObject2)
  {
    // Each case builds a fresh result, and the only field is kind, so calls on one instance do not
    // affect each other.
    switch (kind)
    {
    case 0:
    {
      // The cast throws ClassCastException for any other action type, while a null first argument
      // passes the cast and reaches the event constructor as null.
      AddressInputAction localAddressInputAction = (AddressInputAction)paramObject1;
      return new AddressInputEvent(localAddressInputAction, paramObject2);
    }
    case 1:
    {
      CardListAction localCardListAction = (CardListAction)paramObject1;
      return new CardListEvent(localCardListAction, paramObject2);
    }
    case 2:
    {
      OrderStateCommand localOrderStateCommand = (OrderStateCommand)paramObject1;
      return new OrderStateEvent(localOrderStateCommand, paramObject2);
    }
    case 3:
    {
      AccountEditAction localAccountEditAction = (AccountEditAction)paramObject1;
      return new AccountEditEvent(localAccountEditAction, paramObject2);
    }
    case 4:
    {
      ProfileEditAction localProfileEditAction = (ProfileEditAction)paramObject1;
      // Kind 4 takes the same action type as kind 11 but builds a ProfileEvent instead of a
      // ProfileEditEvent, so a consumer that matches on event class cannot use the two kinds
      // interchangeably.
      return new ProfileEvent(localProfileEditAction, paramObject2);
    }
    case 5:
    {
      ExitOnlyAction localExitOnlyAction = (ExitOnlyAction)paramObject1;
      return new ExitOnlyEvent(localExitOnlyAction, paramObject2);
    }
    case 6:
    {
      ReviewAction localReviewAction = (ReviewAction)paramObject1;
      return new ReviewEvent(localReviewAction, paramObject2);
    }
    case 7:
    {
      CardEntryAction localCardEntryAction = (CardEntryAction)paramObject1;
      return new CardEntryEvent(localCardEntryAction, paramObject2);
    }
    case 8:
    {
      ContactCommand localContactCommand = (ContactCommand)paramObject1;
      return new ContactEvent(localContactCommand, paramObject2);
    }
    // Kind 9 builds a ContactEvent too, of the payment choice screen's commands (PaymentsEvent).
    case 9:
    {
      PaymentsEvent localContactCommand = (PaymentsEvent)paramObject1;
      return new ContactEvent(localContactCommand, paramObject2);
    }
    case 10:
    {
      BonusAction localBonusAction = (BonusAction)paramObject1;
      return new BonusEvent(localBonusAction, paramObject2);
    }
    // Kind 11 is the account edit screen's (AccountPresenter): its ProfileEditActions, as its screen (ScreenBinder 8) reads them.
    case 11:
    {
      ProfileEditAction localProfileEditAction = (ProfileEditAction)paramObject1;
      return new ProfileEditEvent(localProfileEditAction, paramObject2);
    }
    case 12:
    {
      ServiceCommand localServiceCommand = (ServiceCommand)paramObject1;
      return new ServiceEvent(localServiceCommand, paramObject2);
    }
    case 13:
    {
      CalendarAction localCalendarAction = (CalendarAction)paramObject1;
      return new CalendarEvent(localCalendarAction, paramObject2);
    }
    case 14:
    {
      CouponAction localCouponAction = (CouponAction)paramObject1;
      return new CouponEvent(localCouponAction, paramObject2);
    }
    case 15:
    {
      LocationAction localLocationAction = (LocationAction)paramObject1;
      return new LocationEvent(localLocationAction, paramObject2);
    }
    case 16:
    {
      MenuAction localMenuAction = (MenuAction)paramObject1;
      return new MenuEvent(localMenuAction, paramObject2);
    }
    case 17:
    {
      MenuToggleAction localMenuToggleAction = (MenuToggleAction)paramObject1;
      return new MenuToggleEvent(localMenuToggleAction, paramObject2);
    }
    case 18:
    {
      // Both casts must succeed even though the tariffs are never compared, so a pair of any other
      // types fails here.
      ExtendedTariff localExtendedTariff1 = (ExtendedTariff)paramObject1;
      ExtendedTariff localExtendedTariff2 = (ExtendedTariff)paramObject2;
      // getClass() on each tariff throws NullPointerException for a null argument; otherwise the
      // result is TRUE for every pair of tariffs.
      localExtendedTariff1.getClass();
      localExtendedTariff2.getClass();
      return Boolean.TRUE;
    }
    case 19:
    {
      // The order menu's and the coupon screen's actions (OrderActionMenu, CouponAction).
      Enum localOrderActionMenu = (Enum)paramObject1;
      // The cast is to Enum, so this case accepts a constant of any enum type and not only the two
      // named.
      return new OrderMenuEvent(localOrderActionMenu, paramObject2);
    }
    case 20:
    {
      PaymentMethodAction localPaymentMethodAction = (PaymentMethodAction)paramObject1;
      return new PaymentMethodEvent(localPaymentMethodAction, paramObject2);
    }
    case 21:
    {
      PaymentTypeAction localPaymentTypeAction = (PaymentTypeAction)paramObject1;
      return new PaymentTypeEvent(localPaymentTypeAction, paramObject2);
    }
    case 22:
    {
      // The tips screen's actions (ScreenWorkflow's tips variant).
      TipsAction localTipsAction = (TipsAction)paramObject1;
      return new TipsEvent(localTipsAction, paramObject2);
    }
    case 23:
    {
      SelectionAction localSelectionAction = (SelectionAction)paramObject1;
      return new SelectionEvent(localSelectionAction, paramObject2);
    }
    case 24:
      // Equality comes from SavedPlace.equals and is boxed to Boolean; a null first place throws
      // NullPointerException, while a null second place reaches equals as its argument.
      return ((SavedPlace)paramObject1).equals((SavedPlace)paramObject2);
    case 25:
    {
      // The trips list's actions (SelectionController's trips variant).
      TripListAction localTripListAction = (TripListAction)paramObject1;
      return new TripListEvent(localTripListAction, paramObject2);
    }
    case 26:
    {
      TripActionMenu localTripActionMenu = (TripActionMenu)paramObject1;
      return new TripActionMenuEvent(localTripActionMenu, paramObject2);
    }
    case 27:
    {
      // The profile's referral code changes (StateStore), wrapped in a user info event tagged CUSTOM.
      ReferralAction localReferralAction = (ReferralAction)paramObject1;
      // The referral event is built first and then becomes the payload of the outer user info
      // event, so a consumer must unwrap two layers to reach the referral action.
      ReferralEvent localReferralEvent = new ReferralEvent(localReferralAction, paramObject2);
      ImageAction localImageAction = ImageAction.CUSTOM;
      return new UserInfoEvent(localImageAction, localReferralEvent);
    }
    case 28:
    {
      WalletMenuAction localWalletMenuAction = (WalletMenuAction)paramObject1;
      return new WalletMenuEvent(localWalletMenuAction, paramObject2);
    }
    // The fares screen's actions (CheckoutFlowController mode 1), as its controller (TariffPresenter) reads them.
    case 29:
    {
      // The cast is written inline here, but it follows the same rules as the other wrapping
      // cases.
      return new ui.event.ScreenEventW((ui.event.ItemSelectAction)paramObject1, paramObject2);
    }
    default:
    {
      // The String cast only checks the first argument's type; its value plays no part in the
      // result, and null passes.
      String localString = (String)paramObject1;
      Long localLong = (Long)paramObject2;
      // A missing count starts at 1, and any other count grows by one: ("a", null) gives 1 and
      // ("a", 4L) gives 5. Under Java long arithmetic, Long.MAX_VALUE wraps to Long.MIN_VALUE.
      return localLong != null ? 1L + localLong.longValue() : 1L;
    }
    }
  }
}
