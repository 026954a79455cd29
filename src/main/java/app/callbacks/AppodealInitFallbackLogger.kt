/*
 * Receives the Appodeal SDK initialization result and prints its error list, or "null", with no
 * trailing newline.
 */
package app.callbacks

import com.appodeal.ads.initializing.ApdInitializationCallback
import com.appodeal.ads.initializing.ApdInitializationError

class AppodealInitFallbackLogger : ApdInitializationCallback {
    override fun onInitializationFinished(errors: List<ApdInitializationError>?) {
        System.out.print(errors)
    }
}
