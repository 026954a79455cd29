/*
 * Applies a chosen relationship type to the seeker model and to the adapter's selection, then
 * redraws the list.
 */
package app.ui

import app.listeners.RelationshipTypeListener

class RelationshipTypeChangeHandler(private val host: ProfileUpdateFragment) : RelationshipTypeListener {
    override fun onRelationshipTypeSelected(id: Int) {
        host._activityProfileComplete.seekerModel.relationshipType = id
        host._adapterRelationshipType.selectedId = id
        // A full refresh rebinds every row, including the row that was selected before.
        host._adapterRelationshipType.notifyDataSetChanged()

    }
}
