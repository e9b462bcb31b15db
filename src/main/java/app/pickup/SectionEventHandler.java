/*
 * Performs PickupSection's stream callbacks, with kind choosing the callback and each one acting
 * on the section passed in. Kind 0 forwards availability to the form consumer and kind 1 sends the
 * pickup edit command. Kind 2 clears the pickup route item on blank input. Any other kind records
 * availability and triggers the section's callbacks.
 */
package app.pickup;

import app.functional.ValueConsumer;
import app.ride.ui.OrderFormCommand;
import app.ride.ui.OrderFormEvent;
import app.route.Route;
import app.route.RouteItem;
import app.util4.SimpleEntry;
import app.util4.StringUtils;
import order.create.AvailabilityMapper;

import java.util.function.Consumer;

public final class SectionEventHandler
  implements ValueConsumer
{
  // Selects which of the callbacks below this instance performs
  public final int kind;
  public final PickupSection section;

  public SectionEventHandler(PickupSection paramPickupSection, int paramInt)
  {
    kind = paramInt;
    section = paramPickupSection;
  }

  @Override
  public final void accept(Object paramObject)
  {
    switch (kind)
    {
    case 0:
    {
      AvailabilityMapper localAvailabilityMapper = (AvailabilityMapper)paramObject;
      Consumer localConsumer = section.consumer;
      localConsumer.accept(new OrderFormEvent(OrderFormCommand.SHOW_SERVICE_AVAILABILITY, localAvailabilityMapper));
      return;
    }
    case 1:
    {
      BaseSection localBaseSection = section;
      Consumer localConsumer = localBaseSection.consumer;
      // The element is ignored, because pickup always edits route item 0.
      RouteItem localRouteItem = ((Route)localBaseSection.route).itemAt(0);
      localConsumer.accept(new OrderFormEvent(OrderFormCommand.SET_PICKUP_EDIT_VALUE, localRouteItem));
      return;
    }
    case 2:
      // Only a blank key resets the item; any other entry leaves the route unchanged.
      if (StringUtils.isBlank((String)((SimpleEntry)paramObject).key))
      {
        Route localRoute = (Route)section.route;
        localRoute.getClass();
        localRoute.setItem(0, new RouteItem(localRoute, null, null));
      }
      return;
    default:
    {
      // Unboxing throws NullPointerException if the combined stream emits null.
      boolean bool = ((Boolean)paramObject).booleanValue();
      PickupSection localPickupSection = section;
      Runnable localRunnable1 = localPickupSection.onReady;
      // available is written before either callback runs, so both see the new value.
      localPickupSection.available = bool;
      Runnable localRunnable2 = localPickupSection.onChange;
      // onChange takes precedence: when it is set, onReady never runs from here, even if every
      // readiness condition holds.
      if (localRunnable2 != null) {
        localRunnable2.run();
      } else if ((localRunnable1 != null) && (localPickupSection.ready) && (bool) && (localPickupSection.isReady())) {
        // onReady needs onRelease to have run, the new value to be true and isReady() to hold,
        // which matches the check in onRelease.
        localRunnable1.run();
      }
      return;
    }
    }
  }
}
