/*
 * Handles the server reply to a seeker location request. On success, a service code of "0" leads
 * to loadCards. A failure, or a success carrying any other code, shows the fragment's tip and then
 * a retry dialog whose action repeats updateLocation with the same seeker, location and activity.
 * An error shows the tip and an error message, and it offers no retry.
 */
package app.ui

import android.location.Location
import com.briroza.kenalan.Activities.MainActivity
import app.listeners.ResponseListener
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel

internal class SeekerRequestCallback(
    private val location: Location,
    private val activity: MainActivity,
    private val fragment: CardFragment,
    private val seeker: SeekerModel,
) : ResponseListener {
    override fun onFailure(data: ResponseModel) {
        fragment.displayTip(activity)
        activity.showRetryDialog(
            data,
            SeekerLocationAction(location, activity, fragment, seeker),
        )
    }

    override fun onSuccess(data: ResponseModel) {
        if (data.getServiceResponseCode() == "0") {
            fragment.loadCards(activity, seeker)
        } else {
            fragment.displayTip(activity)
            activity.showRetryDialog(
                data,
                SeekerLocationRetryAction(location, activity, fragment, seeker),
            )
        }
    }

    override fun onError(data: ResponseModel) {
        fragment.displayTip(activity)
        activity.showErrorMessage(data)
    }
}
