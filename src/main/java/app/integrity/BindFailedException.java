/*
 * Unchecked exception with a fixed message, given to each queued task when a bind call fails.
 */
package app.integrity;

public final class BindFailedException extends RuntimeException {
   public BindFailedException() {
      super("Failed to bind to the service.");
   }
}
