/*
 * EventRecord holding a single timestamp. It compares equal to any EventRecord with the same
 * timestamp and reports event type 3 in its text form.
 */
package app.integrity;

public final class TimestampEventRecord extends EventRecord {
   public final long timestamp;

   public TimestampEventRecord(long timestamp) {
      this.timestamp = timestamp;
   }

   /**
    * Has no body; calling it on this class has no effect.
    */
   @Override
   public final void readEventType() {
   }

   @Override
   public final long getEventTimestamp() {
      return this.timestamp;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else if(other instanceof EventRecord) {
         EventRecord record = (EventRecord)other;
         // The other record's readEventType runs before the timestamps are compared. For another
         // TimestampEventRecord, this call does nothing.
         record.readEventType();
         result = this.timestamp == record.getEventTimestamp();
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      long timestamp = this.timestamp;
      // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves, then XORs a
      // constant. For example, timestamp 1 gives 1 ^ 0xd4d2d6c0 = 0xd4d2d6c1. Two
      // TimestampEventRecords that are equal therefore share a hash.
      return (int)(timestamp ^ timestamp >>> 32) ^ 0xd4d2d6c0;
   }

   @Override
   public final String toString() {
      long timestamp = this.timestamp;
      StringBuilder builder = new StringBuilder();
      builder.append("EventRecord{eventType=");
      // The event type in the text is the fixed value 3, not a stored field.
      builder.append(3);
      builder.append(", eventTimestamp=");
      builder.append(timestamp);
      builder.append("}");
      return builder.toString();
   }
}
