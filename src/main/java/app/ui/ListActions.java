/*
 * List view contract to add, remove or set items, each call with a clearOld flag.
 */
package app.ui;

import java.util.List;

public interface ListActions extends EnableableView {

  void addItems(List items, boolean clearOld);

  void removeItems(List items, boolean clearOld);

  void setItems(List items, boolean clearOld);
}
