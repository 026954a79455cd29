/*
 * Handles the reply to a coin-funded account upgrade requested from the sheet. A failure offers a
 * retry of that request. Code "0" parses the reply into a seeker model, merges it into
 * preferences, posts a runnable carrying it and dismisses the sheet. Any other code posts a
 * different runnable on the UI thread, and errors show a message.
 */
package app.ui

import app.listeners.ResponseListener
import app.runnables2.SwitchRunnable
import app.util.JsonUtils
import com.appodeal.ads.utils.e0_2
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel

class ResponseHandler2(private val host: AccountUpgradeSheet) : ResponseListener {

    override fun onFailure(model: ResponseModel) {
        host.activityMain.showRetryDialog(model) { host.requestCoinUpgrade() }
    }

    override fun onSuccess(model: ResponseModel) {
        if (model.serviceResponseCode == "0") {
            val seeker = JsonUtils.fromJson(model, host.activityMain.gson, SeekerModel::class.java, "_activityMain.gson.from\u2026 SeekerModel::class.java)")
            val mainActivity: MainActivity = host.activityMain
            // The preferences merge happens before the UI runnable is posted, so the stored seeker
            // is updated whatever the UI step does.
            mainActivity.functionPreferences.mergeSeekerModel(seeker)

            mainActivity.runOnUiThread(SwitchRunnable(3, seeker, host))
            host.dismiss()
        } else {
            host.activityMain.runOnUiThread(e0_2(host, 2))
        }
    }

    override fun onError(model: ResponseModel) {
        host.activityMain.showErrorMessage(model)
    }
}
