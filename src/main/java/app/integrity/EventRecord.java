/*
 * Abstract event with a type-read hook and a timestamp in long form.
 */
package app.integrity;

public abstract class EventRecord {
   public abstract void readEventType();

   public abstract long getEventTimestamp();
}
