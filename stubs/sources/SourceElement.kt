// Stand-in for kotlin-reflect's JavaSourceElement (short name sources): the Java element that a declaration comes from.
package sources

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

interface SourceElement {
    fun getJavaElement(): JavaElement

    fun release()
}
