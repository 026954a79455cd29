/*
 * Passing false to Class.forName loads the class without running its static initializers. Only
 * ClassNotFoundException is caught, so other linkage errors still propagate.
 */
package reflection

object ClassLoading {
    /**
     * Loads without initializing; null when the loader does not find the class.
     */
    fun tryLoadClass(classLoader: ClassLoader, fqName: String): Class<*>? =
        try {
            Class.forName(fqName, false, classLoader)
        } catch (e: ClassNotFoundException) {
            null
        }
}
