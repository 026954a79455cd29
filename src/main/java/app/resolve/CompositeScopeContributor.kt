/*
 * Forwards every ScopeContributor call to each delegate in list order. The add methods let every
 * delegate append into the same caller-supplied list. The get methods gather each delegate's
 * results into a fresh list, keeping duplicates and delegate order.
 */
package app.resolve

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassOwner
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor as PackageOwner

class CompositeScopeContributor : ScopeContributor {

    /**
     * Fixed when the instance is built, so the set of delegates consulted never changes
     * afterwards.
     */
    val delegates: List<ScopeContributor> = emptyList()

    override fun addFunctions(thisDescriptor: ClassOwner, name: Name, fromSupertypes: ArrayList<Any>) {
        delegates.forEach {
            it.addFunctions(thisDescriptor, name, fromSupertypes)
        }
    }

    override fun addConstructors(thisDescriptor: ClassOwner, fromSuppertypes: ArrayList<Any>) {
        delegates.forEach {
            it.addConstructors(thisDescriptor, fromSuppertypes)
        }
    }

    /**
     * Concatenates results; if delegates A and B each return two constructors, the list holds A's
     * two followed by B's.
     */
    override fun getConstructors(thisDescriptor: ClassOwner): ArrayList<Any> {
        val constructors = ArrayList<Any>()
        delegates.forEach {
            constructors.addAll(it.getConstructors(thisDescriptor))
        }
        return constructors
    }

    /**
     * Like getConstructors, the names from every delegate are kept, including repeats.
     */
    override fun getNestedClassNames(thisDescriptor: PackageOwner): ArrayList<Any> {
        val names = ArrayList<Any>()
        delegates.forEach {
            names.addAll(it.getNestedClassNames(thisDescriptor))
        }
        return names
    }

    override fun addNestedClasses(thisDescriptor: PackageOwner, name: Name, fromSupertypes: ArrayList<Any>) {
        delegates.forEach {
            it.addNestedClasses(thisDescriptor, name, fromSupertypes)
        }
    }
}
