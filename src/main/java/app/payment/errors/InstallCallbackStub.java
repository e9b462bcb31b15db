/*
 * Binder callback object built from an update manager, a task completion source and a package
 * name, and registered under the IAppUpdateServiceCallback descriptor. It keeps the manager in two
 * fields, along with the completion source and a logger tagged OnRequestInstallCallback.
 */
package app.payment.errors;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.binder.CallbackBinder;
import app.task.TaskLogger;

public final class InstallCallbackStub extends CallbackBinder {
   public final UpdateManager updateManager;
   public final UpdateManager owner;
   public final TaskCompletionSource taskSource;
   public final TaskLogger logger;

   public InstallCallbackStub(UpdateManager manager, TaskCompletionSource taskCompletionSource, String packageName) {
      super(8);
      this.updateManager=manager;
      TaskLogger callbackLogger = new TaskLogger("OnRequestInstallCallback", 5);
      this.owner = manager;
      this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
      this.logger = callbackLogger;
      this.taskSource = taskCompletionSource;
   }

}
