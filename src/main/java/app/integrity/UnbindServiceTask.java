/*
 * Ends the integrity service binding. When an interface is set, it unbinds the stored connection
 * and clears the bind flag, the interface and the connection. In every case it then fails all
 * outstanding result sources.
 */
package app.integrity;

public final class UnbindServiceTask extends CompletableTask {
   public final IntegrityServiceManager serviceManager;

   public UnbindServiceTask(IntegrityServiceManager serviceManager) {
      super();
      this.serviceManager = serviceManager;
   }

   @Override
   public final void execute() {
      IntegrityServiceManager serviceManager = this.serviceManager;
      // With no interface set, the connection fields are left untouched and only the pending
      // requests are failed.
      if (serviceManager.serviceInterface != null) {
         Object[] args = new Object[0];
         ShowSpeakingListTask logger = serviceManager.logger;
         logger.log("Unbind from service.", args);
         // The stored connection is passed here before the fields are cleared.
         serviceManager.context.unbindService(serviceManager.serviceConnection);
         serviceManager.isConnected = false;
         serviceManager.serviceInterface = null;
         serviceManager.serviceConnection = null;
      }

      // Runs whether or not an unbind happened, so callers waiting on replies always get a
      // RemoteException.
      serviceManager.failPendingRequests();
   }
}
