/*
 * Forwards the relationship type list it receives, empty or not, to the wrapped callback without
 * filtering it.
 */
package com.briroza.kenalan.Activities

import com.briroza.kenalan.Models.RelationshipTypeModel

internal class RelationshipTypeCallbackWrapper(
    private val callback: Function1<List<RelationshipTypeModel>, Unit>,
) : Function1<List<RelationshipTypeModel>, Unit> {
    override fun invoke(item: List<RelationshipTypeModel>) {
        callback.invoke(item)
    }
}
