/*
 * Adds a toolbar action to the destination section. Every runCallback also posts
 * SHOW_TOOLBAR_ACTION, which is true only when the destination is not visible and the section is
 * ready. onRelease runs toolbarAction when the destination is not visible or the section is ready.
 */
package app.pickup;

import app.actions.DeferredAction;
import app.order.CreateOrderStream2;
import app.ride.ui.OrderFormCommand;
import app.ride.ui.OrderFormEvent;
import app.ride.ui.VisibilityState;

import java.util.function.Consumer;

public final class ToolbarDestinationSection
  extends DestinationSection
{
  public final DeferredAction toolbarAction;

  public ToolbarDestinationSection(ListHolderInitializer paramListHolderInitializer, CreateOrderStream2 paramCreateOrderStream2, DeferredAction paramDeferredAction)
  {
    // onDone is null, so the inherited runCallback does nothing itself and the toolbar event is
    // this class's only callback.
    super(paramListHolderInitializer, paramCreateOrderStream2, null);
    toolbarAction = paramDeferredAction;
    isReady();
  }

  @Override
  public final VisibilityState buildState()
  {
    // Keeps the parent's first flag but forces the second to true regardless of readiness.
    return new VisibilityState(super.buildState().visible, true);
  }

  @Override
  public final void onRelease()
  {
    runCallback();
    DeferredAction localDeferredAction = toolbarAction;
    if ((localDeferredAction != null) && (!visible || isReady())) {
      localDeferredAction.run();
    }
  }

  @Override
  public final void runCallback()
  {
    super.runCallback();
    boolean bool = isReady();
    consumer.accept(new OrderFormEvent(OrderFormCommand.SHOW_TOOLBAR_ACTION, Boolean.valueOf((visible ^ true) && bool)));
  }
}
