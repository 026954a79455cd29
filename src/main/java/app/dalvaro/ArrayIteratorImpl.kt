/*
 * Yields a SparseArrayCompat's values in position order, that is, by ascending key.
 */
package app.dalvaro

internal class ArrayIteratorImpl<T : Any>(
    private val array: androidx.collection.SparseArrayCompat<T>
) : Iterator<T> {

    private var index = 0

    override fun hasNext(): Boolean {
        // Reads the size on every call, so the bound follows the array's current size.
        return index < array.size()
    }

    override fun next(): T {
        return array.valueAt(index++)
    }
}
