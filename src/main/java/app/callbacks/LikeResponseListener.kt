/*
 * Handles the server reply to liking a seeker from the card detail screen. A failure offers a
 * retry that calls likeSeeker again, and an error shows a message. On code "0", the data string is
 * parsed as a ReactionModel. Its message is posted to the UI thread through DispatchRunnable3, and
 * its own data, if present, is parsed again as a SeekerModel for the pair dialog. Any other code
 * opens the coin purchase sheet.
 */
package app.callbacks

import app.enums.PlanType
import app.listeners.ResponseListener
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Activities.CardDetailActivity
import com.briroza.kenalan.Models.LikeModel
import com.briroza.kenalan.Models.ReactionModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel

internal class LikeResponseListener(
    private val cardDetailActivity: CardDetailActivity,
    private val likeModel: LikeModel,
    private val seekerModel: SeekerModel
) : ResponseListener {
    override fun onFailure(r: ResponseModel) {
        cardDetailActivity.showRetryDialog(r) { CardDetailActivity.likeSeeker(cardDetailActivity, likeModel, seekerModel) }
    }
    override fun onSuccess(r: ResponseModel) {
        if (r.getServiceResponseCode() == "0") {
            // If the data is null, blank or empty, handling stops right after the dialog call and
            // nothing is parsed.
            if (r.getData() == null || r.getData()!!.isBlank() || r.getData()!!.isEmpty()) {
                showDialogOnUiThread(cardDetailActivity.dialogService, cardDetailActivity)
                return
            }
            showDialogOnUiThread(cardDetailActivity.dialogService, cardDetailActivity)
            val reaction: ReactionModel = cardDetailActivity.gson
                .fromJson(r.getData(), ReactionModel::class.java)
            // Both halves need a non-null message. Because an empty string is also blank, the
            // whole test reduces to "non-null and non-empty", so a message of only spaces still
            // passes.
            if ((reaction.getMessage() != null && !reaction.getMessage()!!.isEmpty()) ||
                (reaction.getMessage() != null && !reaction.getMessage()!!.isBlank())
            ) {
                cardDetailActivity.runOnUiThread(
                    DispatchRunnable3(0, cardDetailActivity, seekerModel, reaction)
                )
            }
            // A reaction carrying seeker data means a match, so the pairing dialog is shown.
            if (reaction.getData() != null) {
                val seeker: SeekerModel = cardDetailActivity.gson
                    .fromJson(reaction.getData(), SeekerModel::class.java)
                cardDetailActivity.functionDialog
                    .showSeekerPairDialog(cardDetailActivity._modelSeekerFrom, seeker, true)
            }
        } else {
            showDialogOnUiThread(cardDetailActivity.dialogService, cardDetailActivity)
            CardDetailActivity.showPurchaseSheet(cardDetailActivity, PlanType.Coin.value)
        }
    }
    override fun onError(r: ResponseModel) {
        cardDetailActivity.showErrorMessage(r)
    }
}
