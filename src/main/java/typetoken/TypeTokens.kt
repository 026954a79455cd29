/*
 * Exposes one shared anonymous user-data key, which @JvmField makes a static field for Java
 * callers.
 */
package typetoken

import descriptors.CallableDescription

object TypeTokens {
    @JvmField
    val placeholder = object : CallableDescription.UserDataKey<Any>() {}
}
