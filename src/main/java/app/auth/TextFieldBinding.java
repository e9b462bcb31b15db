/*
 * Keeps the listener passed to subscribe and ignores enabled, value and visibility updates, which
 * have no effect here.
 */
package app.auth;

import app.ui.Subscribable;

import java.util.function.Consumer;

public final class TextFieldBinding implements Subscribable {
   public Consumer listener;

   @Override
   public final void subscribe(Consumer listener) {
      // A later subscribe replaces the earlier listener, so only the last one is kept.
      this.listener = listener;
   }

   @Override
   public final void setEnabled(boolean enabled) {
   }

   @Override
   public final void setValue(Object value) {
   }

   @Override
   public final void setVisible(boolean visible) {
   }
}
