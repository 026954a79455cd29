// Stand-in for kotlin-reflect's CallableDescriptor (short name descriptors): its user-data key, as a class to subclass.
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

interface CallableDescription {
    abstract class UserDataKey<V> : CallableDescriptor.UserDataKey<V>
}
