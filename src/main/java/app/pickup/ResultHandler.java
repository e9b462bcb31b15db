/*
 * Performs DestinationSection's two stream callbacks, and kind chooses which one. Kind 0 turns
 * each form element into an edit command for the destination's route item, and every other kind
 * applies a place result to the section's visible and hidden flags.
 */
package app.pickup;

import app.api2.Visibility;
import app.functional.ValueConsumer;
import app.places.PlaceResult;
import app.ride.ui.OrderFormCommand;
import app.ride.ui.OrderFormEvent;
import app.route.Route;
import app.route.RouteItem;

import java.util.function.Consumer;

public final class ResultHandler
  implements ValueConsumer
{
  // Selects which of the callbacks below this instance performs
  public final int kind;
  public final DestinationSection section;

  public ResultHandler(DestinationSection paramDestinationSection, int paramInt)
  {
    kind = paramInt;
    section = paramDestinationSection;
  }

  @Override
  public final void accept(Object paramObject)
  {
    switch (kind)
    {
    case 0:
    {
      DestinationSection localDestinationSection = section;
      Consumer localConsumer = localDestinationSection.consumer;
      // The element itself is ignored; the route item comes from getIndex, so it follows the
      // route's length at the time of the call.
      RouteItem localRouteItem = ((Route)localDestinationSection.route).itemAt(localDestinationSection.getIndex());
      localConsumer.accept(new OrderFormEvent(OrderFormCommand.SET_DESTINATION_EDIT_VALUE, localRouteItem));
      return;
    }
    default:
    {
      PlaceResult localPlaceResult = (PlaceResult)paramObject;
      DestinationSection localObject = section;
      localObject.getClass();
      boolean bool;
      // visible is false only for a real place result whose region visibility is not REQUIRED; a
      // null or EMPTY result keeps the field visible.
      if ((localPlaceResult != null) && (localPlaceResult != PlaceResult.EMPTY) && (localPlaceResult.region.info.getVisibility() != Visibility.REQUIRED)) {
        bool = false;
      } else {
        bool = true;
      }
      localObject.visible = bool;
      // hidden needs a real result with HIDDEN visibility. So a HIDDEN region yields visible false
      // and hidden true, while a REQUIRED region yields true and false.
      if ((localPlaceResult != null) && (localPlaceResult != PlaceResult.EMPTY) && (localPlaceResult.region.info.getVisibility() == Visibility.HIDDEN)) {
        bool = true;
      } else {
        bool = false;
      }
      localObject.hidden = bool;
      // This runs after both flags are written, so the callback, including
      // ToolbarDestinationSection's override, sees a consistent pair.
      localObject.runCallback();
      return;
    }
    }
  }
}
