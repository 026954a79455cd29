/*
 * Holds the shared state for the integrity service connection: the bind flag, the current
 * connection and service interface, tasks waiting for a bind, and result sources awaiting replies.
 * The bind, unbind and disconnect tasks read and change these fields. getHandler lazily creates
 * one background Handler per name and keeps it in a static map, so all instances with the same
 * name share one thread. failPendingRequests fails every outstanding result source with a
 * RemoteException under the instance lock.
 */
package app.integrity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class IntegrityServiceManager {
   /**
    * Keyed by name and shared by all instances; access goes through the map's own monitor.
    */
   public static final HashMap handlers = new HashMap<>();
   /**
    * Set true when a bind starts, not only once a connection is established. It is cleared on bind
    * failure, unbind or disconnect.
    */
   public boolean isConnected;
   public ServiceConnectionImpl serviceConnection;
   public IInterface serviceInterface;
   /**
    * Tasks queued by BindServiceTask while a bind is pending.
    */
   public final ArrayList pendingTasks = new ArrayList<>();
   /**
    * Result sources for requests awaiting a reply. Guarded by lock.
    */
   public final HashSet pendingResultTaskSet = new HashSet<>();
   public final Object lock = new Object();
   public final DeathRecipientImpl deathRecipient = new DeathRecipientImpl(this);
   public final AtomicInteger requestCounter = new AtomicInteger(0);
   public final Context context;
   public final ShowSpeakingListTask logger;
   public final String name;
   public final Intent bindIntent;
   public final WeakReference weakReference;

   public IntegrityServiceManager(Context context, ShowSpeakingListTask logger, Intent bindIntent) {
      this.context = context;
      this.logger = logger;
      this.name = "IntegrityService";
      this.bindIntent = bindIntent;
      this.weakReference = new WeakReference<>(null);
   }

   public final Handler getHandler() {
      HashMap handlers = IntegrityServiceManager.handlers;
      // Synchronizing on the static map means two callers racing here cannot start two threads for
      // the same name.
      synchronized(handlers) {
         if(!handlers.containsKey(this.name)) {
            // 10 is Process.THREAD_PRIORITY_BACKGROUND
            HandlerThread thread = new HandlerThread(this.name, 10);
            thread.start();
            // The Handler is tied to the new thread's Looper, so posted tasks run one at a time on
            // that thread.
            handlers.put(this.name, new Handler(thread.getLooper()));
         }

         return (Handler)handlers.get(this.name);
      }
   }

   public final void failPendingRequests() {
      Object lock = this.lock;
      synchronized(lock) {
         Iterator iterator = this.pendingResultTaskSet.iterator();

         while(iterator.hasNext()) {
            ((TaskCompletionSource)iterator.next()).trySetException(new RemoteException(String.valueOf(this.name).concat(" : Binder has died.")));
         }

         // Clearing the set keeps a later call from walking over sources that are already
         // completed.
         this.pendingResultTaskSet.clear();
      }
   }
}
