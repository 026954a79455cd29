/*
 * Handles the reply to a coin request from the card detail screen. On code "0" it updates and
 * saves the stored seeker, posts SwitchRunnable with mode 1 to the UI thread and then runs the
 * caller's callback. Any other code opens the purchase sheet for the Coin plan, failures show a
 * dialog with a no-op action, and errors go to showErrorMessage.
 */
package app.callbacks

import app.enums.PlanType
import app.util.JsonUtils
import app.listeners.ResponseListener
import app.runnables2.SwitchRunnable
import com.briroza.kenalan.Activities.CardDetailActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel

class CardDetailCoinCallback(
    val activity: CardDetailActivity,
    val seeker: SeekerModel,
    val callback: () -> Unit
) : ResponseListener {
    override fun onFailure(model: ResponseModel) = activity.showResponseDialog(model, RefreshNoOpAction)

    override fun onSuccess(model: ResponseModel) {
        // On code "0", only the coin balance from the response replaces the stored seeker's. Other
        // stored fields stay as they are.
        if (model.serviceResponseCode == "0") {
            val modelResponse = JsonUtils.fromJson(model, activity.gson, SeekerModel::class.java,
                "_GSON.fromJson(modelResp\u2026 SeekerModel::class.java)")
            val storedSeeker = activity.functionPreferences.seekerModel
            // Needs a seeker already saved in preferences; if none is stored, this throws
            // NullPointerException before anything is changed.
            activity.seekerModel = storedSeeker!!
            activity.seekerModel.coinBalance = modelResponse.coinBalance
            activity.functionPreferences.saveSeekerModel(activity.seekerModel)
            activity.runOnUiThread(SwitchRunnable(1, activity, seeker))
            // Runs after SwitchRunnable has been handed to runOnUiThread; whether it has already
            // run depends on the calling thread.
            callback()
        } else {
            CardDetailActivity.showPurchaseSheet(activity, PlanType.Coin.value)
        }
    }

    override fun onError(model: ResponseModel) = activity.showErrorMessage(model)

    object RefreshNoOpAction : () -> Unit {
        override fun invoke() {}
    }
}
