package reflection

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassDescription
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as MemberDescription
import resolve.ErrorReporter
import java.util.ArrayList

/**
 * Turns each reported resolution problem into an IllegalStateException, so resolution stops at the
 * first problem instead of continuing.
 */
object ThrowingErrorReporter : ErrorReporter {
    override fun reportIncompleteHierarchy(descriptor: ClassDescription, unresolvedSuperClasses: ArrayList<*>) {
        // The message names the class and lists the unresolved supertypes.
        throw IllegalStateException("Incomplete hierarchy for class ${descriptor.getName()}, unresolved classes $unresolvedSuperClasses")
    }

    override fun reportCannotInferVisibility(descriptor: MemberDescription) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")    }
}
