/*
 * Adapts a SeekerModel callback into a Function1 object, passing each received model straight
 * through.
 */
package com.briroza.kenalan.Activities

import com.briroza.kenalan.Models.SeekerModel

internal class SeekerModelCallbackAction(private val callback: (SeekerModel) -> Unit) : Function1<SeekerModel, Unit> {
    override fun invoke(modelSeekerResponse: SeekerModel) {
        callback.invoke(modelSeekerResponse)
    }
}
