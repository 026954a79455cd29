/*
 * Delivers each received list of SeekerModel to the wrapped callback as it is.
 */
package com.briroza.kenalan.Activities

import com.briroza.kenalan.Models.SeekerModel

internal class SeekerListCallbackWrapper(private val callback: Function1<List<SeekerModel>, Unit>) :
    Function1<List<SeekerModel>, Unit> {
    override fun invoke(item: List<SeekerModel>) {
        callback.invoke(item)
    }
}
