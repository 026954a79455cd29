/*
 * Keeps the sign-up fragment's chosen relationship type and its adapter's highlighted item in
 * step.
 */
package app.ui

import app.listeners.RelationshipTypeListener

class RelationshipTypeSelectionHandler(val presenter: SignUpRelationshipFragment) : RelationshipTypeListener {

    override fun onRelationshipTypeSelected(type: Int) {
        presenter.relationshipType = type
        val adapter = presenter.adapterRelationshipType
        adapter.selectedId = type
        // The whole list is redrawn, so both the old and the new selection update.
        adapter.notifyDataSetChanged()
    }
}
