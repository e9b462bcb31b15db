package app.broadcast;

import app.presenter2.BasePresenter;
import app.presenter3.AttachSource;
import app.presenter3.MappedPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

/**
 * Holds presenters assigned after construction; each field is null until set.
 */
public final class ReceiverConfig
  extends BasePresenter
{
  public ValuePresenter arrivalFilter;
  public ValuePresenter cancelFilter;
  public ValuePresenter dropoffFilter;
  public MappedPresenter defaultFilter;
  public ValuePresenter expiryFilter;
  public MappedPresenter primaryFilter;
  public MappedPresenter secondaryFilter;
  public ValuePresenter pickupFilter;
  public ValuePresenter routeFilter;
  public ViewPresenter statusFilter;
  public ValuePresenter tripFilter;
  /** The screen's state as app.mapping.ValueMapper (kind 17) reads it: the title shown, no text until one is set. */
  public final State state = new State();

  /** The state of the preorder screen: its title. */
  public static final class State {
    public screen.ScreenState title = new screen.ScreenState(null);
  }

  /** The preorder details screen's views under the names its controller (ActionHandler) sets them by: title is pickupFilter. */
  public ValuePresenter title;
  public ValuePresenter getMessage() { return routeFilter; }
  public MappedPresenter getPrimaryAction() { return primaryFilter; }
  public MappedPresenter getSecondaryAction() { return secondaryFilter; }
  public MappedPresenter getExtraAction() { return defaultFilter; }

  public ReceiverConfig(AttachSource paramAttachSource)
  {
    super(paramAttachSource);
  }
}
