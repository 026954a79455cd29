/*
 * Picks ChoreographerDispatcher when the SDK level is known and below 34, otherwise
 * HandlerDispatcher, including when the level cannot be read.
 */
package app.platform

import base.MainDispatcherBase
import dispatcher.ChoreographerDispatcher
import dispatcher.DispatcherFactory
import handler.HandlerDispatcher

open class AndroidDispatcher : MainDispatcherBase() {
    final override fun createDispatcher(): DispatcherFactory {
        val old = SdkVersion.sdkInt?.let { it < 34 } ?: false
        return if (old) ChoreographerDispatcher() else HandlerDispatcher()
    }

    object SdkVersion {
        /**
         * Reflection lets this run without the Android classes; a missing field or a non-positive
         * value yields null.
         */
        val sdkInt: Int? = (runCatching {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null)
        }.getOrNull() as? Int)?.takeIf { it > 0 }
    }
}
