/*
 * Logs at info level under one tag. With no arguments the format is logged as it is, so a % in it
 * needs no escaping.
 */
package app.integrity;

import android.util.Log;

import java.util.Locale;

/**
 * Logs formatted messages under a fixed tag; the binding classes share one per manager.
 */
public final class ShowSpeakingListTask {
   public final String tag;

   public ShowSpeakingListTask(String tag) {
      this.tag = tag;
   }

   public final void log(String format, Object... args) {
      Log.i(this.tag, args.length == 0 ? format : String.format(Locale.US, format, args));
   }
}
