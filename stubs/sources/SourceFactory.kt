// Stand-in for kotlin-reflect's JavaSourceElementFactory (short name sources), in the form that JavaSourceFactory implements.
package sources

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

interface SourceFactory {
    fun createSource(javaElement: JavaElement): SourceElement
}
