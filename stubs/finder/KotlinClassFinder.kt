// Stand-in for kotlin-reflect's KotlinClassFinder (short name finder), with the lookups that ReflectKotlinClassFinder implements.
package finder

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import java.io.InputStream

interface KotlinClassFinder {
    fun findKotlinHeader(classId: ClassId): Result.KotlinClass?

    fun findJavaClassHeader(javaClass: JavaClass): Result.KotlinClass?

    fun openPackageStream(packageFqName: FqName): InputStream?

    sealed class Result {
        class KotlinClass(val kotlinJvmBinaryClass: KotlinJvmBinaryClass) : Result()
    }
}
