/*
 * Base view contract: enable and show or hide; showLabel does nothing by default.
 */
package app.ui;

public interface EnableableView {
  default void showLabel(String label) {

  }

  void setEnabled(boolean enabled);

  void setVisible(boolean visible);
}
