/*
 * Clock reading the current wall-clock time in milliseconds since the Unix epoch.
 */
package app.clock;

public final class WallClock implements Clock {
   @Override
   public final long getTime() {
      return System.currentTimeMillis();
   }
}
