/*
 * Wraps a two-argument lambda as a function object that forwards each invocation to it unchanged.
 */
package app.ui

import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel

class SeekerResponseCallback(val action: (ResponseModel, SeekerModel) -> Unit) : (ResponseModel, SeekerModel) -> Unit
{
    override fun invoke(modelResponse: ResponseModel, modelSeeker: SeekerModel)
        = action(modelResponse, modelSeeker)
}
