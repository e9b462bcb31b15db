/*
 * Chooses which order form section is active on a Presenter in response to stream values, and kind
 * selects the rule. Kind 0 refreshes the presenter, and kinds 1 and 3 always make the pickup
 * section active. Kind 2 and every higher kind make the destination section active while its
 * visible flag is true and fall back to pickup otherwise. Each value received is cast to its
 * expected type, which throws ClassCastException on a mismatch, but the choice depends only on the
 * presenter's sections.
 */
package app.pickup;

import app.checkout.flow.Presenter;
import app.delivery.StopKind;
import app.functional.ValueConsumer;
import app.util4.SimpleEntry;
import rxutil.SingletonHolder;

public final class StateHandler
  implements ValueConsumer
{
  // Selects which of the callbacks below this instance performs
  public final int kind;
  public final Presenter holder;

  public StateHandler(Presenter paramPresenter, int paramInt)
  {
    kind = paramInt;
    holder = paramPresenter;
  }

  @Override
  public final void accept(Object paramObject)
  {
    switch (kind)
    {
    case 0:
    {
      SingletonHolder localSingletonHolder = (SingletonHolder)paramObject;
      holder.refresh();
      return;
    }
    case 1:
    {
      StopKind localStopKind = (StopKind)paramObject;
      Presenter localPresenter = holder;
      localPresenter.activeSection = (PickupSection)localPresenter.pickupSection;
      return;
    }
    case 2:
    {
      StopKind localStopKind = (StopKind)paramObject;
      Presenter localPresenter = holder;
      DestinationSection localDestinationSection = (DestinationSection)localPresenter.destinationSection;
      // For example, after a HIDDEN place result visible is false, so pickup becomes active; a
      // null or REQUIRED result keeps the destination active.
      localPresenter.activeSection = !localDestinationSection.visible ? (PickupSection)localPresenter.pickupSection : localDestinationSection;
      return;
    }
    case 3:
    {
      SimpleEntry localSimpleEntry = (SimpleEntry)paramObject;
      Presenter localPresenter = holder;
      localPresenter.activeSection = (PickupSection)localPresenter.pickupSection;
      return;
    }
    default:
    {
      SimpleEntry localSimpleEntry = (SimpleEntry)paramObject;
      Presenter localPresenter = holder;
      DestinationSection localDestinationSection = (DestinationSection)localPresenter.destinationSection;
      // This applies the same rule as kind 2, for SimpleEntry values.
      localPresenter.activeSection = !localDestinationSection.visible ? (PickupSection)localPresenter.pickupSection : localDestinationSection;
      return;
    }
    }
  }
}
