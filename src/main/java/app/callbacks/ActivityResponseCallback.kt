/*
 * Routes server outcomes for MainActivity. A failure shows a response dialog whose action does
 * nothing, a success runs the supplied lambda and ignores the model, and an error shows the
 * activity's error message.
 */
package app.callbacks

import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.ResponseModel
import app.listeners.ResponseListener

class ActivityResponseCallback(private val activity: MainActivity, private val onSuccess: () -> Unit) :
    ResponseListener {
    override fun onFailure(model: ResponseModel) {
        activity.showResponseDialog(model, NoOpHandler)
    }

    override fun onSuccess(model: ResponseModel) {
        onSuccess()
    }

    override fun onError(model: ResponseModel) {
        activity.showErrorMessage(model)
    }

    object NoOpHandler : () -> Unit {
        override fun invoke() {}
    }
}
