/*
 * Presenter subclass built from an AttachSource session. It holds two public ListPresenter2 slots
 * and one ProgressPresenter slot, which stay null until assigned.
 */
package list.items;

import app.presenter3.AttachSource;
import app.presenter3.BaseDataPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.ProgressPresenter;

public final class ConnectivityState extends BaseDataPresenter {
  public ListPresenter2 primaryFilter;
  public ListPresenter2 secondaryFilter;
  public ProgressPresenter filterState;

  public ConnectivityState(AttachSource session) {
    super(session);
  }
}
