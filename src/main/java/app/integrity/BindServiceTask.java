/*
 * Runs a pending task against the integrity service, binding to the service first when needed.
 * With no service interface and no bind in progress, it queues the task, installs a new
 * ServiceConnectionImpl on the manager and calls bindService. With a bind already in progress, it
 * only queues the task. Otherwise it runs the task at once. All decisions read and write the
 * manager's shared isConnected flag and pendingTasks list.
 */
package app.integrity;

import android.os.IInterface;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Iterator;

public final class BindServiceTask extends CompletableTask {
   public final CompletableTask pendingTask;
   public final IntegrityServiceManager serviceManager;

   public BindServiceTask(IntegrityServiceManager serviceManager, TaskCompletionSource source, CompletableTask pendingTask) {
      super(source);
      this.serviceManager = serviceManager;
      this.pendingTask = pendingTask;
   }

   @Override
   public final void execute() {
      IntegrityServiceManager serviceManager = this.serviceManager;
      IInterface service = serviceManager.serviceInterface;
      ArrayList pendingTasks = serviceManager.pendingTasks;
      CompletableTask pendingTask = this.pendingTask;
      ShowSpeakingListTask logger = serviceManager.logger;
      // isConnected goes true as soon as binding starts, so this branch runs only when there is
      // neither a live interface nor a bind in flight.
      if (service == null && !serviceManager.isConnected) {
         logger.log("Initiate binding to the service.");
         pendingTasks.add(pendingTask);
         ServiceConnectionImpl serviceConnection = new ServiceConnectionImpl(serviceManager);
         serviceManager.serviceConnection = serviceConnection;
         // The connection and the flag are stored before bindService is called, so a second task
         // arriving meanwhile queues instead of starting another bind.
         serviceManager.isConnected = true;
         // 1 is Context.BIND_AUTO_CREATE
         if (serviceManager.context.bindService(serviceManager.bindIntent, serviceConnection, 1)) {
            return;
         }

         logger.log("Failed to bind to the service.");
         // Clearing the flag lets a later BindServiceTask try binding again.
         serviceManager.isConnected = false;
         Iterator iterator = pendingTasks.iterator();

         // Every queued task fails, not only this one, because they were all waiting on the same
         // bind.
         while (iterator.hasNext()) {
            ((CompletableTask) iterator.next()).onError((Exception) (new BindFailedException()));
         }

         // The list is emptied so that failed tasks are not run or failed a second time.
         pendingTasks.clear();
      } else {
         if (serviceManager.isConnected) {
            logger.log("Waiting to bind to the service.");
            pendingTasks.add(pendingTask);
            return;
         }

         // Reached when an interface exists and no bind is marked in progress. The task runs on
         // the current thread.
         pendingTask.run();
      }
   }
}
