package app.dalvaro

internal class ArrayIteratorImpl<T : Any>(
    private val array: s.i_2<T>
) : Iterator<T> {

    private var index = 0

    override fun hasNext(): Boolean {
        // Rechecks e() on each call, so the current size bounds the iteration.
        return index < array.e()
    }

    override fun next(): T {
        return array.f(index++)
    }
}
