/*
 * Access-check extensions on the lookup tracker. The class-owner variant has no effect, while the
 * module-owner variant flushes the owner's container before reading the name as a string.
 */
package app.scope

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation as AccessOrigin
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker as AccessScope
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassOwner
import owners.ModuleOwner

fun AccessScope.checkAccessAllowed(from: AccessOrigin, scopeOwner: ClassOwner, name: Name) {
    
}

fun AccessScope.checkAccessAllowedWithOwner(from: AccessOrigin, scopeOwner: ModuleOwner, name: Name) {
    scopeOwner.container.flush()
    name.asString()
}
