/*
 * Holds DEFAULT_INDEX, the slot where a view's releasable holder is stored.
 */
package app.dalvaro

internal object DivConstants {

    const val DEFAULT_INDEX = 0

    init {
        ArrayList<Any>()
    }
}
