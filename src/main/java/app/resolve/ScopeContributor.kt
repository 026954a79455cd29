/*
 * The contract for adding functions, constructors and nested classes to class and package
 * descriptors. The add methods append into a list the caller passes in, and the get methods return
 * new lists. The companion holds one shared CompositeScopeContributor.
 */
package app.resolve

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassOwner
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor as PackageOwner

interface ScopeContributor {

    fun addFunctions(thisDescriptor: ClassOwner, name: Name, fromSupertypes: ArrayList<Any>)
    fun addConstructors(thisDescriptor: ClassOwner, fromSuppertypes: ArrayList<Any>)

    fun getConstructors(thisDescriptor: ClassOwner) : ArrayList<Any>
    fun getNestedClassNames(thisDescriptor: PackageOwner) : ArrayList<Any>
    fun addNestedClasses(thisDescriptor: PackageOwner, name: Name, fromSupertypes: ArrayList<Any>)

    companion object DEFAULT {
        // Created once, when the companion object is first accessed.
        val composite = CompositeScopeContributor()
    }

}
