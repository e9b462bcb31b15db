/*
 * A task with two modes, chosen by which constructor built it. Built with a manager and a package
 * name, it calls the remote service's requestUpdateInfo with a request bundle and an
 * InstallCallbackStub, and turns a RemoteException into a failure of the completion source. Built
 * with an UpdateService and another UpdateInfoTask, it registers its completion source as pending
 * under the service lock, counts a connection and then sends the wrapped task to the service.
 */
package app.payment.errors;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.holder.CompleteListener;
import app.internal.Task;
import app.internal.UpdateService;
import app.task.TaskLogger;

public final class UpdateInfoTask extends Task {
   // 0: requests the update info, otherwise: queues a task on the service
   public final int kind;
   /**
    * Holds an UpdateManager or an UpdateService depending on kind; argument is then the package
    * name or the wrapped task.
    */
   public final Object target;
   public final Object argument;
   public final TaskCompletionSource taskSource;

   public UpdateInfoTask(UpdateManager service, TaskCompletionSource source, String packageName, TaskCompletionSource source2) {
      super(source);
      this.kind = 0;
      this.target = service;
      this.argument = packageName;
      this.taskSource = source2;
   }

   public UpdateInfoTask(UpdateService service, TaskCompletionSource source, TaskCompletionSource source2, UpdateInfoTask request) {
      super(source);
      this.kind = 1;
      this.target = service;
      this.taskSource = source2;
      this.argument = request;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            TaskCompletionSource taskCompletionSource = this.taskSource;
            UpdateManager manager = (UpdateManager) this.target;
            String packageName = (String) this.argument;
            try {
               manager.connection.service.requestUpdateInfo(manager.packageName, UpdateManager.createRequestBundle(manager, packageName), new InstallCallbackStub(manager, taskCompletionSource, packageName));
            } catch (RemoteException e) {
               TaskLogger logger = UpdateManager.logger;
               Object[] args = {packageName};
               // Formatting is skipped when that level is off for the tag.
               if (Log.isLoggable("PlayCore", Log.ERROR)) {
                  Log.e("PlayCore", TaskLogger.format(logger.prefix, "requestUpdateInfo(%s)", args), e);
               }
               // Failing the completion source with the wrapped exception lets anyone waiting on
               // the task see the error. trySetException leaves an already completed task
               // unchanged.
               taskCompletionSource.trySetException(new RuntimeException(e));
            }
            return;
         }
         default:
                  // Every step runs under the service lock, so the pending list, the listener and
                  // the connection count change together.
                  synchronized (((UpdateService) this.target).lock) {
         UpdateService updateService = (UpdateService) this.target;

         TaskCompletionSource taskCompletionSource = this.taskSource;

         updateService.pendingTasks.add(taskCompletionSource);

         taskCompletionSource.getTask().addOnCompleteListener(new CompleteListener(11, updateService, taskCompletionSource, false));

         // getAndIncrement returns the old count, so only a call that finds 0 passes silently. Any
         // later call logs that a connection already exists and still sends the request.
         if (((UpdateService) this.target).connectionCount.getAndIncrement() > 0) {
            ((UpdateService) this.target).logger.e("Already connected to the service.");
         }

         UpdateService.sendRequest((UpdateService) this.target, (UpdateInfoTask)this.argument);
                  }
        return;
      }
   }
 
}
