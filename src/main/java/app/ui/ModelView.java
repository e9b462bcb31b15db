/*
 * View that takes a CallbackAdapter model and can be dismissed.
 */
package app.ui;

import app.background.CallbackAdapter;

public interface ModelView extends EnableableView {

  void setModel(CallbackAdapter modelStore);

  void dismiss();
}
