/*
 * Handles a service disconnect on the manager's handler thread. It removes the manager's death
 * recipient from the current interface's binder, then clears the interface and the bind flag, so
 * the next BindServiceTask starts a new bind.
 */
package app.integrity;

public final class UnlinkDeathTask extends CompletableTask {
   public final ServiceConnectionImpl connection;

   public UnlinkDeathTask(ServiceConnectionImpl connection) {
      super();
      this.connection = connection;
   }

   @Override
   public final void execute() {
      ServiceConnectionImpl connection = this.connection;
      IntegrityServiceManager serviceManager = connection.serviceManager;
      ShowSpeakingListTask logger = serviceManager.logger;
      logger.log("unlinkToDeath");
      // serviceInterface must be set here. If it is null, the NullPointerException is caught by
      // CompletableTask.run, and because this task has no completion source, onError drops it.
      serviceManager.serviceInterface.asBinder().unlinkToDeath(serviceManager.deathRecipient, 0);
      IntegrityServiceManager serviceManager2 = connection.serviceManager;
      serviceManager2.serviceInterface = null;
      // With both fields cleared, BindServiceTask treats the manager as unbound.
      serviceManager2.isConnected = false;
   }
}
