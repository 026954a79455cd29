/*
 * Receives the Appodeal SDK initialization result and prints the error list, or "null", with no
 * newline after it.
 */
package app.callbacks

import com.appodeal.ads.initializing.ApdInitializationCallback
import com.appodeal.ads.initializing.ApdInitializationError

class AppodealInitLogger : ApdInitializationCallback {
    override fun onInitializationFinished(errors: List<ApdInitializationError>?) {
        System.out.print(errors)
    }
}
