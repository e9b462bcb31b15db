package app.checkout3;

import app.ride.ui.EnumPayloadEventC;
import app.ride.ui.EnumPayloadEventI1;
import app.ride.ui.EnumPayloadEventJ0;
import app.ride.ui.EnumPayloadEventX;
import app.ride.ui.MenuEvent;
import app.ride.ui.OrderEvent;
import app.ride.ui.OrderFormCommand;
import app.ride.ui.PaymentCommand;
import app.ride.ui.ProfileCommand;
import app.ride.ui.WalletPaymentCommand;
import app.events2.CardAddAction;
import app.events2.CardListAction;
import app.events2.CheckoutEvent;
import app.events2.CodeConfirmAction;
import app.events2.ContactEvent;
import app.events2.ItemsAction;
import app.events2.MessageAction;
import app.events2.MessageEvent;
import app.events2.NotificationAction;
import app.events2.NotificationEvent;
import app.events2.NotificationsAction;
import app.events2.OtpAction;
import app.events2.PaymentAction;
import app.events2.PaymentEvent;
import app.events2.PhoneEvent;
import app.events2.PhoneNumbersAction;
import app.events2.ProfileEditEvent;
import app.events2.RatingEvent;
import app.events2.StatusAction;
import app.events2.ThemeEvent;
import app.events2.TopUpAction;
import app.events2.TopUpEvent;
import app.events2.TopUpMethodsAction;
import app.events2.TransactionEvent;
import app.events2.UrlAction;
import app.events2.UrlEvent;
import app.events2.VerificationEvent;
import app.events2.WalletEvent;
import ui.event.BookingAction;
import ui.event.PickupDetailsAction;
import ui.event.ScreenEventA;
import ui.event.ScreenEventC;
import ui.event.TripEditEvent;
import ui.event.ScreenEventI;
import ui.event.BookingEvent;
import ui.event.TripEditAction;
import ui.event.WalletAction;
import ui.event.WalletFlowAction;
import layout.ExitSignal;
import layout.ExitTarget;
import cardform.Item;
import cardform.ItemPair;
import panes.Pane;
import panes.PanePair;
import layout.Slot;
import layout.SlotPair;
import layout.Source;
import layout.SourcePair;

import java.util.function.BiFunction;

/**
 * Builds an event from a label and a payload, choosing the event type by kind; the first argument
 * is cast to the label type for that kind.
 */
public final class ActionFactory implements BiFunction
{
	public final int kind;
	
	public ActionFactory(int kind)
	{
		this.kind = kind;
	}
	
	
	@Override
	public final Object apply(Object param1, Object param2)
	{
		switch(kind)
		{
			case 0:
				return new EnumPayloadEventX((PaymentCommand)param1, param2);
			case 1:
				return new EnumPayloadEventI1((WalletPaymentCommand)param1, param2);
			case 2:
				return new ScreenEventA((WalletFlowAction)param1, param2);
			case 3:
				return new ScreenEventC((WalletAction)param1, param2);
			case 4:
				return new ExitSignal((ExitTarget)param1, param2);
			case 5:
				// The card top-up screen's actions (PaymentPresenter), as TopUpViewModel reads them.
				return new SourcePair((Source)param1, param2);
			case 6:
				return new MenuEvent((OrderEvent)param1, param2);
			case 7:
				return new TripEditEvent((TripEditAction)param1, param2);
			case 8:
				return new app.events2.ModeListEvent((ItemsAction)param1, param2);
			case 9:
				return new TopUpEvent((TopUpAction)param1, param2);
			case 10:
				return new ThemeEvent((StatusAction)param1, param2);
			case 11:
				// A notification's actions (CardsNotificationPresenter), as its screen (ScreenBinder 5) reads them.
				return new NotificationEvent((NotificationAction)param1, param2);
			case 12:
				return new WalletEvent((NotificationsAction)param1, param2);
			case 13:
				return new VerificationEvent((CardListAction)param1, param2);
			case 14:
				// The notification center's actions (NotificationCenterPresenter), as its screen (ScreenBinder 6) reads them.
				return new app.events2.NotificationsEvent((NotificationsAction)param1, param2);
			case 15:
				return new ContactEvent((CardAddAction)param1, param2);
			case 16:
				// The SOS screen's numbers (PhoneNumbersAction), the code confirmation's commands (CodeConfirmAction) and the Fawry contact sheet's (PhoneEntryAction).
				return new PhoneEvent((Enum)param1, param2);
			case 17:
				// The pre-order time's commands (OtpAction), the payment code screen's (OtpAction, PaymentCodePresenter) and the top-up method sheet's (TopUpMethodsAction).
				return new MessageEvent((Enum)param1, param2);
			case 18:
				// The top-up confirmation's commands, as its screen (ScreenBinder 9) reads them.
				return new PaymentEvent((PaymentAction)param1, param2);
			case 19:
				return new ProfileEditEvent((MessageAction)param1, param2);
			case 20:
				return new UrlEvent((CodeConfirmAction)param1, param2);
			case 21:
				// The top-up confirmation's actions (ScreenBinder 9), as TopUpPresenter reads them.
				return new ItemPair((Item)param1, param2);
			case 22:
				return new EnumPayloadEventJ0((ProfileCommand)param1, param2);
			case 23:
				return new ScreenEventI((PickupDetailsAction)param1, param2);
			case 24:
				return new NotificationEvent((UrlAction)param1, param2);
			case 25:
				// The top-up status screen's actions (ScreenBinder 10), as its ScreenPresenter reads them.
				return new SlotPair((Slot)param1, param2);
			case 26:
				return new BookingEvent((BookingAction)param1, param2);
			case 27:
				return new TransactionEvent((ItemsAction)param1, param2);
			case 28:
				// The transactions screen's actions (ScreenBinder 11), as RoutePresenter reads them.
				return new PanePair((Pane)param1, param2);
			// Any kind outside 0 to 28, including negatives, falls through to an order-form event,
			// so a mistyped kind goes unnoticed until the cast fails.
			case 30:
				// The documents screen's actions (ImageSharePresenter), as its view (ScreenPresenter) reads them.
				return new app.events2.SettingsEvent((app.events2.DocumentAction)param1, param2);
			default:
				return new EnumPayloadEventC((OrderFormCommand)param1, param2);
		}
	}
}
