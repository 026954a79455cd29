/*
 * Registered through linkToDeath. When the service dies it logs, fails each queued task with a
 * RemoteException naming the manager, empties the queue, then fails the outstanding requests.
 */
package app.integrity;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * When the bound service dies, fails the queued tasks and the outstanding result sources.
 */
public final class DeathRecipientImpl implements IBinder.DeathRecipient {
   public final IntegrityServiceManager serviceManager;

   public DeathRecipientImpl(IntegrityServiceManager serviceManager) {
      this.serviceManager = serviceManager;
   }

   @Override
   public final void binderDied() {
      IntegrityServiceManager serviceManager = this.serviceManager;
      serviceManager.logger.log("reportBinderDeath");
      serviceManager.logger.log("%s : Binder has died.", serviceManager.name);
      for (Object task : serviceManager.pendingTasks) {
         ((CompletableTask) task).onError(new RemoteException(serviceManager.name + " : Binder has died."));
      }
      // Emptied so that a later connection does not run tasks already failed here.
      serviceManager.pendingTasks.clear();
      serviceManager.failPendingRequests();
   }
}
