/*
 * Writes the chosen type ID to the seeker, then sets the adapter's selection and redraws the whole
 * list; a null adapter skips both list steps.
 */
package app.ui

/**
 * The dream person's relationship type picked in the list: kept on the activity's seeker, and the
 * list redrawn with it selected.
 */
class RelationshipTypeListener(private val fragment: DreamPersonFragment) : app.listeners.RelationshipTypeListener {
    override fun onRelationshipTypeSelected(type: Int) {
        fragment._activityProfileComplete.seekerModel.relationshipTypeID = type
        fragment.relationshipTypeAdapter?.selectedId = type
        fragment.relationshipTypeAdapter?.notifyDataSetChanged()
    }
}
