/*
 * Runnable base for integrity tasks. run calls the subclass's execute and routes any Exception it
 * throws to onError. By default onError fails the optional TaskCompletionSource and so reports the
 * error to whoever awaits its task.
 */
package app.integrity;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class CompletableTask implements Runnable {
   private final TaskCompletionSource taskCompletionSource;

   public CompletableTask() {
      // Without a source, onError does nothing, so exceptions from execute are dropped unless a
      // subclass overrides onError.
      this.taskCompletionSource = null;
   }

   public CompletableTask(TaskCompletionSource taskCompletionSource) {
      this.taskCompletionSource = taskCompletionSource;
   }

   public abstract void execute();

   public void onError(Exception exception) {
      TaskCompletionSource source = this.taskCompletionSource;
      if(source != null) {
         // trySetException has no effect if the task was already completed.
         source.trySetException(exception);
      }

   }

   public final TaskCompletionSource getTaskCompletionSource() {
      return this.taskCompletionSource;
   }

   @Override
   public final void run() {
      try {
         this.execute();
      } catch (Exception exception) {
         this.onError(exception);
      }

   }
}
