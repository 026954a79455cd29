/*
 * Handles the seeker card-list response for CardFragment inside MainActivity. A success with code
 * "0" parses response.data into a TableModel with the activity's Gson and hands it to a
 * UiTaskRunnable on the UI thread. Every other path hides the loading state first and then shows a
 * dialog or a message. The retry and reload actions both call presenter.loadCards with the same
 * activity and seeker model.
 */
package app.ui

import app.listeners.ResponseListener
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.Bases.TableModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel

class MainSeekerResponseHandler(
    private val activity: MainActivity,
    private val presenter: CardFragment,
    private val model: SeekerModel,
) : ResponseListener {

    override fun onFailure(response: ResponseModel) {
        presenter.hideLoading(activity)
        activity.showRetryDialog(response, MainSeekerRetryAction(activity, presenter, model))
    }

    override fun onSuccess(response: ResponseModel) {
        if (response.serviceResponseCode == "0") {
            val data: TableModel = activity.gson.fromJson(response.data, TableModel::class.java)
            // The runnable is queued before the page total is read, so it is already posted even
            // when that check throws.
            activity.runOnUiThread(UiTaskRunnable(1, presenter, data, activity))
            // fails when the response carries no page total
            data.pageTotal!!
        } else {
            presenter.hideLoading(activity)
            activity.showResponseDialog(response, MainSeekerReloadAction(activity, presenter, model))
        }
    }

    override fun onError(response: ResponseModel) {
        presenter.hideLoading(activity)
        activity.showErrorMessage(response)
    }

    private class MainSeekerRetryAction(
        private val activity: MainActivity,
        private val presenter: CardFragment,
        private val seeker: SeekerModel,
    ) : () -> Unit {
        override fun invoke() {
            presenter.loadCards(activity, seeker)
        }
    }

    private class MainSeekerReloadAction(
        private val activity: MainActivity,
        private val presenter: CardFragment,
        private val seeker: SeekerModel,
    ) : () -> Unit {
        override fun invoke() {
            presenter.loadCards(activity, seeker)
        }
    }
}
