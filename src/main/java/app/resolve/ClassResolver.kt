/*
 * Resolves the ClassOwner described by a ClassSource. A top-level class is looked up by name in
 * the member scope of the first package fragment for its parent package. A nested class first
 * resolves its outer class recursively and then looks up its name among that class's inner
 * classifiers.
 */
package app.resolve

import access.AccessOrigin
import owners.ClassOwner
import resolution.ResolverComponents
import sources.ClassSource
import sources.SourceElement
import tracking.LookupTracker

class ClassResolver(val components: ResolverComponents) {

    val lookupTracker: LookupTracker = LookupTracker.DEFAULT

    fun resolveClass(request: ClassSource): ClassOwner? {
        val fqName = request.fqName
        if (fqName != null) {
            request.resolveMembers()
            // Once members are resolved, a null global SourceElement.SOURCE ends the lookup with
            // null for any request that has a name.
            if (SourceElement.SOURCE == null) return null
        }
        val outer = request.outerClass
        if (outer == null) {
            // Without an outer class or a qualified name, there is nowhere to look.
            if (fqName == null) return null
            val fragments = components.packageFragments(fqName.parent())
            // Only the first fragment is searched; an empty fragment list gives null.
            return fragments.firstOrNull()?.let { it.scopeHolder.memberScope.findClass(request.name, request) }
        }
        val outerClass = resolveClass(outer)
        return outerClass?.unsubstitutedInnerClassesScope?.getContributedClassifier(request.name, AccessOrigin.FROM_JAVA_LOADER) as? ClassOwner
    }
}
