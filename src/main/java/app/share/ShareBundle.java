package app.share;

import app.presenter2.ScreenController;

import app.presenter3.AttachSource;
import app.presenter3.ItemsPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

/**
 * Screen controller holding two button and widget presenter pairs; the fields start null and are
 * assigned after construction.
 */
public final class ShareBundle extends ScreenController {

  public ViewPresenter primaryButton;
  public ValuePresenter primaryWidget;
  public ViewPresenter secondaryButton;
  public ValuePresenter secondaryWidget;
  // The share screen's presenters, assigned by the screen presenter that builds this state.
  public ValuePresenter messageText;
  public ValuePresenter hintText;
  public ItemsPresenter itemsList;
  public ItemsPresenter socialList;
  /** The screen's progress view (the timer view of ScreenController), under the name the share screen shows and hides it by. */
  public final ViewPresenter progressView = timerState;

  public ShareBundle(AttachSource attachSource) {
    super(attachSource);
  }
}
