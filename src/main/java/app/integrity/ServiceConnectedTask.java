/*
 * Once connected, it takes the local interface if that is an IntegrityService, or else wraps the
 * binder in an IntegrityServiceProxy. It then links the death recipient and runs every queued task
 * in order before emptying the queue.
 */
package app.integrity;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Runs on the manager's handler once the service connects: keeps its interface, watches for its
 * death and runs the tasks queued while binding.
 */
public final class ServiceConnectedTask extends CompletableTask {
   public final ServiceConnectionImpl connection;
   public final IBinder binder;

   public ServiceConnectedTask(ServiceConnectionImpl connection, IBinder binder) {
      super();
      this.connection = connection;
      this.binder = binder;
   }

   @Override
   public final void execute() {
      IntegrityServiceManager serviceManager = this.connection.serviceManager;
      IInterface local = this.binder.queryLocalInterface("com.google.android.play.core.integrity.protocol.IIntegrityService");
      // A same-process binder returns its own object here; a remote one returns null, so the proxy
      // is used.
      serviceManager.serviceInterface = local instanceof IntegrityService ? local : new IntegrityServiceProxy(this.binder);
      serviceManager.logger.log("linkToDeath");
      try {
         serviceManager.serviceInterface.asBinder().linkToDeath(serviceManager.deathRecipient, 0);
      } catch (RemoteException exception) {
         serviceManager.logger.log("linkToDeath failed");
      }
      serviceManager.isConnected = false;
      for (Object task : serviceManager.pendingTasks) {
         ((Runnable) task).run();
      }
      // Cleared after the loop, so each queued task runs once.
      serviceManager.pendingTasks.clear();
   }
}
