/*
 * Action that does nothing when run and prints itself as EmptyAction.
 */
package app.wrapper;

import app.functional.ThrowingRunnable;

public final class EmptyAction implements ThrowingRunnable, functions.Action {
   @Override
   public void run() {
   }

   public String toString() {
      return "EmptyAction";
   }
}
