/*
 * Adds setValue(Object) to the enable and visibility calls of EnableableView.
 */
package app.ui;

public interface ValueView extends EnableableView {

  void setValue(Object obj);
}
