/*
 * Combines two values into one according to a kind fixed at construction. Most kinds wrap the
 * first argument, cast to a screen's action or field type, together with the second argument
 * passed on uncast, into a change, event, effect or intent object. Kinds 23 and 24 instead compare
 * waypoints and return an equality result, with 23 using a fresh kind-24 instance as its element
 * comparison.
 */
package app.flow;

import app.intents.OrderEffect;
import app.intents.OrderEvent;
import app.pickup.PickupEffect;
import app.pickup.PickupEvent;
import ui.state.HomeChange;
import ui.state.ItemChange;
import ui.state.OrderChange;
import ui.state.PaymentChange;
import app.intents.NotificationIntent;
import app.actions.NotificationScreenAction;
import app.actions.NotificationsScreenAction;
import app.intents.NotificationsIntent;

import ui.event.AddressEditChange;
import ui.event.AddressEditField;
import ui.event.CancelOrderChange;
import ui.event.CancelOrderField;
import ui.event.CancelOrderAction;
import ui.event.CancelScreenEvent;
import ui.event.ItemSelectChange;
import ui.event.ItemSelectField;
import ui.event.PickupDestinationChange;
import ui.event.PickupDestinationField;
import ui.event.ProfileChange;
import ui.event.ProfileAction;
import ui.event.PromoCodeChange;
import ui.event.PromoCodeAction;
import ui.event.PromoSelectChange;
import ui.event.PickupDestinationAction;
import ui.event.StopsEditChange;
import ui.event.StopsEditField;

import ui.command.CallWarningChange;
import ui.command.CallWarningField;
import app.support.SupportAction;
import app.support.SupportEvent;
import ui.command.ChoiceChange;
import ui.command.ChoiceField;
import ui.command.ExitPromptChange;
import ui.command.ExitPromptField;
import ui.command.ImageChange;
import ui.command.ImageField;
import app.intents.AppUpdateEffect;
import app.intents.AppUpdateState;
import ui.command.PaymentPromptChange;
import ui.command.PaymentPromptField;
import app.profile.event.UserInfoEvent;
import app.actions.ImageAction;

import ui.selection.SelectionChange;
import ui.selection.SelectionField;

import app.messages.Waypoint;

import app.util4.StringUtils;

import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;

public final class BinaryFactory implements BiFunction {
   // selects which pair of values this function combines
   public final int kind;

   /**
    * The kind is not checked here; any int is accepted and unknown ones reach the default case.
    */
   public BinaryFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object t, Object u) {
      // For example new BinaryFactory(1).apply(field, value) yields new AddressEditChange(field,
      // value); a first argument of the wrong type for the kind throws ClassCastException.
      switch(this.kind) {
      case 0:
         return new OrderEffect((OrderEvent)t, u);
      case 1:
         return new AddressEditChange((AddressEditField)t, u);
      case 2:
         return new CallWarningChange((CallWarningField)t, u);
      case 3:
         return new PickupEffect((PickupEvent)t, u);
      case 4:
         return new CancelOrderChange((CancelOrderField)t, u);
      case 5:
         return new SupportEvent((SupportAction)t, u);
      case 6:
         return new HomeChange((app.actions.ActionType)t, u);
      case 7:
         return new CancelScreenEvent((CancelOrderAction)t, u);
      case 8:
         // The contact sheet's actions (ScreenBinder screen 2).
         return new ItemChange((ExitKind)t, u);
      case 9:
         return new ItemSelectChange((ItemSelectField)t, u);
      case 10:
         return new ChoiceChange((ChoiceField)t, u);
      case 11:
         // The mobile-money account form's actions (ScreenBinder screen 3).
         return new OrderChange((app.actions.AccountScreenAction)t, u);
      case 12:
         // The payment instruction screen's actions (ScreenBinder screen 4).
         return new PaymentChange((app.actions.InstructionScreenAction)t, u);
      case 13:
         return new SelectionChange((SelectionField)t, u);
      case 14:
         // The coupons screen's events (PromoFlow 1: PromoSelectAction), as its controller (ActionHandler 0) reads them.
         return new ui.event.NavigationScreenEvent((Enum)t, u);
      case 15:
         return new ExitPromptChange((ExitPromptField)t, u);
      case 16:
         return new PickupDestinationChange((PickupDestinationField)t, u);
      case 17:
         return new ImageChange((ImageField)t, u);
      case 18:
         return new NotificationIntent((NotificationScreenAction)t, u);
      case 19:
         return new ProfileChange((ProfileAction)t, u);
      case 20:
         return new AppUpdateEffect((AppUpdateState)t, u);
      case 21:
         return new NotificationsIntent((NotificationsScreenAction)t, u);
      case 22:
         return new PromoCodeChange((PromoCodeAction)t, u);
      case 23: {
         // compares two optional waypoints by their contents
         Optional first = (Optional)t;
         Optional second = (Optional)u;
         // An empty Optional becomes null before the call, so equalsWith receives the bare
         // waypoints along with a kind-24 instance as the comparator.
         return StringUtils.equalsWith((Waypoint)first.orElse(null), (Waypoint)second.orElse(null), new BinaryFactory(24));
      }
      case 24: {
         // Both arguments are dereferenced, so each must be a non-null Waypoint.
         Waypoint first = (Waypoint)t;
         Waypoint second = (Waypoint)u;
         // Two waypoints count as equal when display name, address and location all match;
         // Objects.equals treats two null fields as equal, so two waypoints lacking all three
         // compare equal.
         return Objects.equals(first.displayName, second.displayName) && Objects.equals(first.address, second.address) && Objects.equals(first.location, second.location);
      }
      case 25:
         return new PaymentPromptChange((PaymentPromptField)t, u);
      case 26:
         return new PromoSelectChange((PickupDestinationAction)t, u);
      case 27:
         return new UserInfoEvent((ImageAction)t, u);
      case 28:
         // The payment code screen's actions (CheckoutPresenter), as its presenter (PaymentCodePresenter) reads them.
         return new app.intents.PaymentCodeIntent((app.actions.VoucherAction)t, u);
      // Kind 29 and every kind above it or below 0 build a StopsEditChange.
      default:
         return new StopsEditChange((StopsEditField)t, u);
      }
   }
}
