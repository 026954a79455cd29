/*
 * ServiceConnection that moves both platform callbacks onto the manager's background handler. As a
 * result, the connect and disconnect state changes run on the same thread as the other integrity
 * tasks and do not run on the thread that delivered the callback.
 */
package app.integrity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
   public final IntegrityServiceManager serviceManager;

   public ServiceConnectionImpl(IntegrityServiceManager serviceManager) {
      this.serviceManager = serviceManager;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      IntegrityServiceManager serviceManager = this.serviceManager;
      serviceManager.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
      // The received binder is handed to ServiceConnectedTask and processed later on the handler
      // thread, not here.
      ServiceConnectedTask task = new ServiceConnectedTask(this, binder);
      Handler handler = serviceManager.getHandler();
      handler.post(task);
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      IntegrityServiceManager serviceManager = this.serviceManager;
      serviceManager.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
      // UnlinkDeathTask later clears the interface and the bind flag on the handler thread.
      UnlinkDeathTask task = new UnlinkDeathTask(this);
      Handler handler = serviceManager.getHandler();
      handler.post(task);
   }
}
