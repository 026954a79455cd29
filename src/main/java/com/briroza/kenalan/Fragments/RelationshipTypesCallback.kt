/*
 * Passes each list of relationship type models unchanged to the wrapped callback, with no
 * filtering or copying of its own.
 */
package com.briroza.kenalan.Fragments

import com.briroza.kenalan.Models.RelationshipTypeModel

internal class RelationshipTypesCallback(private val callback: (ArrayList<RelationshipTypeModel>) -> Unit) : (ArrayList<RelationshipTypeModel>) -> Unit {
    override fun invoke(list: ArrayList<RelationshipTypeModel>) {
        this.callback.invoke(list)
    }
}
