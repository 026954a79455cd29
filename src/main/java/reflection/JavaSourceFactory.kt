/*
 * Wraps reflection-based Java elements as source elements so that a SourceFactory caller can
 * attach them to descriptors.
 */
package reflection

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement
import sources.SourceElement
import sources.SourceFactory
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

object JavaSourceFactory : SourceFactory {

    override fun createSource(javaElement: JavaElement): JavaSourceElement {
        // The element is cast to ReflectJavaElement, so any other JavaElement throws
        // ClassCastException.
        return JavaSourceElement(javaElement as ReflectJavaElement)
    }
    class JavaSourceElement(
        val element: ReflectJavaElement
    ) : SourceElement {
        override fun getJavaElement(): ReflectJavaElement =
            element

        /**
         * There is nothing to release, so this is empty.
         */
        override fun release() {
        }

        override fun toString(): String {
            // The output is the nested class's binary name followed by the wrapped element.
            return "${JavaSourceElement::class.java.name}: $element"
        }

    }

}
