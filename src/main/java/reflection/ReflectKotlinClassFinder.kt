/*
 * Finds Kotlin class headers by loading classes through the given ClassLoader. Both header lookups
 * turn a name into a binary class name, try to load it, and wrap the loaded class only when
 * ReflectKotlinClass.create accepts it. Any miss returns null. Package streams are served only for
 * built-in packages, through the resource loader held in packageFinder.
 */
package reflection

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInSerializerProtocol as BuiltInsPaths
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader as ResourceLoader
import finder.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames as ReflectionPackages
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import java.io.InputStream

class ReflectKotlinClassFinder(val classLoader: ClassLoader) : KotlinClassFinder {
    val packageFinder = ResourceLoader()

    override fun findKotlinHeader(classId: ClassIdentifier): KotlinClassFinder.Result.KotlinClass? {
        // nested classes are looked up by their binary name
        val normalName = classId.relativeClassName.asString().replace('.', '$')

        // A class in the root package keeps its bare binary name with no leading dot.
        val actualName = if (classId.packageFqName.isRoot()) normalName
        else classId.packageFqName.toString() + "." + normalName

        // A class that cannot be loaded, or one that create rejects, ends the lookup with null.
        val klass = ClassLoading.tryLoadClass(classLoader, actualName) ?: return null
        val kotlinClass = ReflectKotlinClass.create(klass) ?: return null
        return KotlinClassFinder.Result.KotlinClass(kotlinClass)
    }

    override fun findJavaClassHeader(javaClass: JavaClass): KotlinClassFinder.Result.KotlinClass? {
        // A Java class without a qualified name cannot be loaded, so null is returned.
        val fqName = javaClass.fqName ?: return null

        val klass = ClassLoading.tryLoadClass(classLoader, fqName.asString()) ?: return null
        val kotlinClass = ReflectKotlinClass.create(klass) ?: return null
        return KotlinClassFinder.Result.KotlinClass(kotlinClass)
    }

    override fun openPackageStream(packageFqName: QualifiedName): InputStream? {
        // Only packages under the built-ins package name have a stream, and any other package gets
        // null.
        if (!packageFqName.startsWith(ReflectionPackages.BUILT_INS_PACKAGE_NAME)) return null

        return packageFinder.loadResource(BuiltInsPaths.INSTANCE.getBuiltInsFilePath(packageFqName))
    }
}
