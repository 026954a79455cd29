/*
 * Processes the server reply to the like or super like held in likeModel. A "0" code with data is
 * parsed into a ReactionModel. A non-null inner data field holds the other seeker and opens the
 * pair dialog; otherwise the counters decide which limit, reaction or plan prompt appears. A
 * non-"0" code with data runs a similar counter check for limit cases. Empty data and every
 * finished branch end with dialogService.showDialogOnUiThread, and a failure may resend the same
 * like through a new handler.
 */
package app.callbacks

import app.enums.LikeType
import app.enums.PlanType
import app.ui2.BoostInfoDialog
import app.ui2.showDialogOnUiThread
import app.ui2.showDialogSafely
import com.appodeal.ads.c5_2
import com.appodeal.ads.utils.h0_2
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.LikeModel
import com.briroza.kenalan.Models.ReactionModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import app.listeners.ResponseListener

class LikeResponseHandler(
    private val activity: MainActivity,
    private val likeModel: LikeModel
) : ResponseListener {

    override fun onFailure(model: ResponseModel) {
        activity.dialogService.showDialogOnUiThread(activity)
        // If handleExpiredToken runs this block, the same likeModel is sent again through
        // insertLike with a new handler, so the retried reply comes back through this class.
        activity.handleExpiredToken(model) {
            activity.dialogService.showDialogSafely(activity)
            activity._serviceLike.insertLike(LikeResponseHandler(activity, likeModel), likeModel)
        }
    }

    override fun onSuccess(model: ResponseModel) {
        val isSuccess = model.serviceResponseCode == "0"
        val type: LikeType? = likeModel.type

        if (isSuccess) {
            // Together these checks treat null, empty and whitespace-only data as nothing to
            // parse.
            if (model.data.isNullOrBlank() || model.data.isNullOrEmpty()) {
                activity.dialogService.showDialogOnUiThread(activity)
                return
            } else {
                val modelData: ReactionModel =
                    activity.gson.fromJson(model.data, ReactionModel::class.java) as ReactionModel
                // A null inner data skips the pair dialog, and the like type then picks the
                // prompt.
                if (modelData.data == null) {
                    when (type) {
                        LikeType.Like -> {
                            // Without a subscription or a like limit, a confirm dialog appears,
                            // and its OK opens the plan dialog at the VIP code.
                            if (activity.seekerModel.subscription == null || activity.seekerModel.likeLimit == null) {
                                activity.functionDialog.showConfirmDialog(type) { isClickOk ->
                                    if (isClickOk) activity.showPlanDialog(false, false, false, PlanType.VIP.code)
                                }
                            } else if (modelData.likeCurrent != activity.seekerModel.likeLimit!!) {
                                // Ten likes left before the limit
                                if (modelData.likeCurrent == activity.seekerModel.likeLimit!! - 10) {
                                    // With a limit of 50, a likeCurrent of 40 reaches here while
                                    // 41 shows nothing. A null currentPlanType skips the reaction
                                    // dialog, and the plan code chosen in that dialog opens the
                                    // plan dialog.
                                    val planType: Int? = activity.currentPlanType
                                    if (planType != null) {
                                        activity.functionDialog.showReactionDialog(
                                            type,
                                            modelData,
                                            activity.seekerModel,
                                            planType
                                        ) { planCode: Int ->
                                            activity.showPlanDialog(false, false, false, planCode)
                                        }
                                    }
                                }
                            } else {
                                // Reached only when likeCurrent equals likeLimit exactly, so the
                                // VIP offer is shown at the limit.
                                activity.functionDialog.showConfirmDialog(type) { isClickOk ->
                                    if (isClickOk) activity.showPlanDialog(false, false, false, PlanType.VIP.code)
                                }
                            }
                        }
                        LikeType.SuperLike -> {
                            if (activity.seekerModel.subscription == null || activity.seekerModel.superLikeLimit == null) {
                                // This flag is set here before the three-way choice of coin plan,
                                // default plan dialog, or the card fragment's offer.
                                activity.isSuperLikeRequested = true
                                activity.functionDialog.showChoiceDialog(
                                    { activity.showPlanDialog(true, false, false, PlanType.Coin.code) },
                                    { activity.showPlanDialog() },
                                    { activity.cardFragment.openOffer(activity) },
                                    false)
                            } else if (modelData.superLikeRemaining == 2) {
                                // With exactly two super likes remaining, h0_2 is posted to the UI
                                // thread, and the reaction dialog follows when a plan type is
                                // known.
                                activity.runOnUiThread(
                                    h0_2(
                                        1,
                                        modelData,
                                        activity
                                    )
                                )
                                val planType: Int? = activity.currentPlanType
                                if (planType != null) {
                                    activity.functionDialog.showReactionDialog(
                                        type,
                                        modelData,
                                        activity.seekerModel,
                                        planType
                                    ) { planCode: Int ->
                                        activity.showPlanDialog(false, false, false, planCode)
                                    }
                                }
                            } else {
                                // Any other remaining count posts c5_2 with the same arguments
                                // instead.
                                activity.runOnUiThread(
                                    c5_2(
                                        1,
                                        modelData,
                                        activity
                                    )
                                )
                            }
                        }
                        else -> {}
                    }
                    // Every branch without a pair, including unhandled types, ends here.
                    activity.dialogService.showDialogOnUiThread(activity)
                    return
                } else {
                    // Here the dialog call comes before parsing. The pair dialog shows the user's
                    // own seeker beside the one parsed from the reaction's data.
                    activity.dialogService.showDialogOnUiThread(activity)
                    val seekerModel: SeekerModel =
                        activity.gson.fromJson(
                            modelData.data,
                            SeekerModel::class.java
                        ) as SeekerModel
                    activity.functionDialog.showSeekerPairDialog(
                        activity.seekerModel,
                        seekerModel,
                        false
                    )
                    return
                }
            }
        } else {
            // A failed code with no data only triggers the dialog call; with data, the limits are
            // checked against the parsed counters.
            if (model.data.isNullOrEmpty() || model.data.isNullOrBlank()) {
                activity.dialogService.showDialogOnUiThread(activity)
                return
            } else {
                val modelData: ReactionModel =
                    activity.gson.fromJson(model.data, ReactionModel::class.java) as ReactionModel
                when (type) {
                    LikeType.Like -> {
                        if (activity.seekerModel.subscription == null || activity.seekerModel.likeLimit == null) {
                            activity.functionDialog.showConfirmDialog(type) { isClickOk ->
                                if (isClickOk) activity.showPlanDialog(false, false, false, PlanType.VIP.code)
                            }
                        } else if (modelData.likeCurrent!! >= activity.seekerModel.likeLimit!!) {
                            // likeCurrent is force-unwrapped, so a failure reply for a subscriber
                            // with a limit must include it; a count at or above the limit offers
                            // VIP.
                            activity.functionDialog.showConfirmDialog(type) { isClickOk ->
                                if (isClickOk) activity.showPlanDialog(false, false, false, PlanType.VIP.code)
                            }
                        }
                    }
                    LikeType.SuperLike -> {
                        if (activity.seekerModel.subscription == null || activity.seekerModel.superLikeLimit == null) {
                            // Unlike the success path, isSuperLikeRequested is not set before this
                            // choice dialog.
                            activity.functionDialog.showChoiceDialog(
                                { activity.showPlanDialog(true, false, false, PlanType.Coin.code) },
                                { activity.showPlanDialog() },
                                { activity.cardFragment.openOffer(activity) },
                                false)
                        } else if (modelData.superLikeRemaining == 1) {
                            // With exactly one super like remaining, BoostInfoDialog is posted on
                            // the dialog helper's activity, but only when currentPlanType is
                            // non-null.
                            val planType: Int? = activity.currentPlanType
                            if (planType != null) {
                                val functionDialog = activity.functionDialog
                                functionDialog.activity.runOnUiThread(BoostInfoDialog(functionDialog, planType))
                            }
                        } else {
                            // Other remaining counts post RemainReactionRunnable with code 0.
                            activity.runOnUiThread(
                                RemainReactionRunnable(0, modelData, activity)
                            )
                        }
                    }
                    else ->{}
                }
                activity.dialogService.showDialogOnUiThread(activity)
                return
            }
        }
    }

    override fun onError(model: ResponseModel) {
        // Errors only show a message, with no dialog call or retry.
        activity.showErrorMessage(model)
    }
}
