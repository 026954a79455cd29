/*
 * Passes every SeekerModel given to invoke directly to the wrapped callback, unchanged, returning
 * Unit.
 */
package com.briroza.kenalan.Activities

import com.briroza.kenalan.Models.SeekerModel

internal class SeekerModelCallbackActionAlt(private val callback: (SeekerModel) -> Unit) : Function1<SeekerModel, Unit> {
    override fun invoke(modelSeekerResponse: SeekerModel) {
        callback.invoke(modelSeekerResponse)
    }
}
