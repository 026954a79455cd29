/*
 * A static-only wrapper that hands the class to kotlin-reflect's internal
 * ReflectKotlinClass.Factory.create and returns its result unchanged. It shares that internal
 * class's simple name, which is why the return type is written in full.
 */
package reflection;

/**
 * Reads the Kotlin header of a loaded class through kotlin-reflect; null for a class that Kotlin
 * did not compile.
 */
public final class ReflectKotlinClass {
    private ReflectKotlinClass() {
    }

    public static kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass create(Class<?> klass) {
        return kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass.Factory.create(klass);
    }
}
