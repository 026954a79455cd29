/*
 * Targets are kept in a synchronized set backed by a WeakHashMap, so threads can record and test
 * at the same time and a recorded target can still be garbage-collected. Nothing in this object
 * removes a target once it is added.
 */
package safety

import java.util.Collections
import java.util.WeakHashMap

/**
 * Remembers each class or object whose guarded code has thrown, so that its callers skip that code
 * from then on instead of failing again.
 */
object CrashShield {
    private val crashing: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

    @JvmStatic
    fun isObjectCrashing(target: Any): Boolean = target in crashing

    @JvmStatic
    fun handleThrowable(target: Any, throwable: Throwable) {
        crashing.add(target)
    }
}
