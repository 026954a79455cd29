/*
 * Wraps a SparseArrayCompat so a for loop can visit its values.
 */
package app.dalvaro

internal class ArrayIterable<T : Any>(
    private val array: androidx.collection.SparseArrayCompat<T>
) : Iterable<T> {

    override fun iterator(): Iterator<T> {
        return ArrayIteratorImpl(array)
    }
}
