package app.scope

import access.AccessOrigin
import access.AccessScope
import names.Name
import owners.ClassOwner
import owners.ModuleOwner

fun AccessScope.checkAccessAllowed(from: AccessOrigin, scopeOwner: ClassOwner, name: Name) {
    
}

/**
 * Flushes the module owner's container, then reads the name as a string. Nothing is returned.
 */
fun AccessScope.checkAccessAllowedWithOwner(from: AccessOrigin, scopeOwner: ModuleOwner, name: Name) {
    scopeOwner.container.flush()
    name.asString()
}
