// Stand-in for kotlin-reflect's deserialization ErrorReporter (short name resolve), in the form that ThrowingErrorReporter implements.
package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import java.util.ArrayList

interface ErrorReporter {
    fun reportIncompleteHierarchy(descriptor: ClassDescriptor, unresolvedSuperClasses: ArrayList<*>)

    fun reportCannotInferVisibility(descriptor: CallableMemberDescriptor)
}
