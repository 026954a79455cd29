/*
 * The picked type arrives as a plain int, not an enum.
 */
package app.listeners

/**
 * Told which relationship type was picked in the list.
 */
interface RelationshipTypeListener {
    fun onRelationshipTypeSelected(type: Int)
}
