/*
 * Handles the reply to inserting a connection for the seeker. A serviceResponseCode of "0" counts
 * as success, and any other code opens a retry dialog that calls reloadData. On success, once
 * loadCount matches the size of the activity's taskList, a finishing pass is scheduled through
 * runAfterLoad. That pass refreshes the main screens, caches the advertising lists in preferences,
 * and shows the daily advertising and approval prompts when their stored day stamp is older than
 * today. All state lives on the passed MainActivity and its preferences helper.
 */
package app.callbacks

import app.ui.ChatListFragment
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Fragments.ActivityFragment
import com.briroza.kenalan.Models.Bases.BaseModel
import com.briroza.kenalan.Models.ResponseModel
import java.util.Calendar
import java.util.Date
import listeners.ResponseCallback

class ApiResponseHandler(private val activity: MainActivity) : ResponseCallback {

    override fun onInsertConnectionBySeekerID(modelResponse: ResponseModel) {
        val isSuccess = modelResponse.serviceResponseCode == "0"
        if (isSuccess) {
            // The finishing pass is scheduled only when loadCount equals taskList.size; otherwise
            // only the loading flag and the dialog call below run.
            if (activity.loadCount == activity.taskList.size) {
                activity.runAfterLoad {
                    // Screen refreshes run only while the seeker's data is not yet marked loaded,
                    // but the caching and daily checks below run either way.
                    if (!activity.seekerModel.isDataLoaded) {
                        activity.refreshHeader()
                        ChatListFragment.openConversation(activity)
                        activity.refreshNavigation()
                        ActivityFragment.selectMatch(activity)
                        activity.cardFragment.refresh(activity)
                        // The profile view is refreshed only when the view pager sits on item 4.
                        if (activity.binding?.viewPager?.currentItem == 4) {
                            activity.profileFragment.showSeekerInfo()
                        }
                    }
                    // A null or empty list writes null under the key, which removes any list
                    // stored earlier instead of keeping it.
                    if (activity.seekerModel.listAdvertisingDaily
                            .isNullOrEmpty()
                    ) activity.functionPreferences.preferences.edit().putString("ListAdvertisingDailyModel", null).apply()
                    else
                        activity.functionPreferences.preferences.edit().putString(
                        "ListAdvertisingDailyModel",
                        activity.functionPreferences.gSon.toJson(activity.seekerModel.listAdvertisingDaily!!)
                    ).apply()
                    if (activity.seekerModel.listAdvertisingCard
                            .isNullOrEmpty()
                    ) activity.functionPreferences.preferences.edit().putString("ListAdvertisingCardModel", null).apply()
                    else {
                        activity.functionPreferences.preferences.edit().putString(
                            "ListAdvertisingCardModel",
                            activity.functionPreferences.gSon.toJson(activity.seekerModel.listAdvertisingCard!!)
                        ).apply()
                        // Only a non-empty card list is written and then applied back to the
                        // seeker model.
                        activity.seekerModel.applyAdvertisingCards(
                            activity.functionPreferences.advertisingCardModels
                        )
                    }
                    // Once this block has run, loadCount no longer equals an unchanged
                    // taskList.size, so later responses skip the finishing pass.
                    activity.loadCount++
                    activity.functionPreferences.preferences.edit().putBoolean("RestartSocket", false).apply()
                    // A null flag counts as enabled; only an explicit false skips the daily
                    // advertising check.
                    if (activity.seekerModel.isAdvertisingDailyEnabled != false) {
                        val advertisingDailyJson: String? =
                            activity.functionPreferences.preferences.getString("AdvertisingDaily", null)
                        // The stored day stamp is a BaseModel in JSON form; a missing or blank
                        // value yields null and is treated as never shown.
                        val advertisingCardModel: BaseModel? =
                            if (!advertisingDailyJson.isNullOrBlank() && !advertisingDailyJson.isNullOrEmpty())
                                activity.functionPreferences.gSon.fromJson(advertisingDailyJson, BaseModel::class.java) as BaseModel?
                            else null
                        // Three cases follow. With no stamp, a fresh BaseModel(0) dated now is
                        // saved and the ad is shown. A dated stamp shows the ad only if it is from
                        // an earlier day. An undated stamp is re-dated, saved and shown.
                        if (advertisingCardModel == null) {
                            BaseModel(0).let {
                                it.createdOn = Date()
                                activity.functionPreferences.saveAdvertisingDaily(it)
                            }
                            activity.showAdvertisingDaily()
                        } else if (advertisingCardModel.createdOn != null) {
                            val createdCard: Calendar = Calendar.getInstance()
                            createdCard.setTime(advertisingCardModel.createdOn!!)
                            val nowCard: Calendar = Calendar.getInstance()
                            nowCard.setTime(Date())
                            // An earlier day means an earlier year, or the same year with a
                            // smaller day-of-year. For example, stored day 365 of one year against
                            // day 1 of the next passes on the year test, while stored day 40
                            // against today's day 40 does not.
                            if (createdCard[Calendar.YEAR] < nowCard[Calendar.YEAR]
                                || (createdCard[Calendar.YEAR] == nowCard[Calendar.YEAR]
                                    && createdCard[Calendar.DAY_OF_YEAR] < nowCard[Calendar.DAY_OF_YEAR])
                            ) {
                                advertisingCardModel.createdOn = Date()
                                activity.functionPreferences.saveAdvertisingDaily(advertisingCardModel)
                                activity.showAdvertisingDaily()
                            }
                        } else {
                            advertisingCardModel.createdOn = Date()
                            activity.functionPreferences.saveAdvertisingDaily(advertisingCardModel)
                            activity.showAdvertisingDaily()
                        }
                    }
                    val seekerApprovalJson: String? =
                        activity.functionPreferences.preferences.getString("SeekerApprovalDaily", null)
                    val seekerProfileModel: BaseModel? =
                        if (!seekerApprovalJson.isNullOrBlank() && !seekerApprovalJson.isNullOrEmpty())
                            activity.functionPreferences.gSon.fromJson(seekerApprovalJson, BaseModel::class.java) as BaseModel?
                        else null
                    // This uses the same day-stamp logic as the advertising check, but the stamp
                    // is saved even when isApprovalReminderEnabled is false; only the dialog
                    // depends on that flag, and each case passes its own hide action.
                    if (seekerProfileModel == null) {
                        BaseModel(0).let {
                            it.createdOn = Date()
                            activity.functionPreferences.saveSeekerApprovalDaily(it)
                            if (activity.seekerModel.isApprovalReminderEnabled) activity.functionDialog.showSeekerProfileDialog(
                                activity.seekerModel,
                                MainHideAction(activity)
                            )
                        }
                    } else if (seekerProfileModel.createdOn != null) {
                        val createdSeeker: Calendar = Calendar.getInstance()
                        createdSeeker.setTime(seekerProfileModel.createdOn!!)
                        val nowSeeker: Calendar = Calendar.getInstance()
                        nowSeeker.setTime(Date())
                        if (createdSeeker[Calendar.YEAR] < nowSeeker[Calendar.YEAR]
                            || (createdSeeker[Calendar.YEAR] == nowSeeker[Calendar.YEAR]
                                && createdSeeker[Calendar.DAY_OF_YEAR] < nowSeeker[Calendar.DAY_OF_YEAR])
                        ) {
                            seekerProfileModel.createdOn = Date()
                            activity.functionPreferences.saveSeekerApprovalDaily(seekerProfileModel)
                            if (activity.seekerModel.isApprovalReminderEnabled) activity.functionDialog.showSeekerProfileDialog(
                                activity.seekerModel,
                                MainHideAction2(activity)
                            )
                        }
                    } else {
                        seekerProfileModel.createdOn = Date()
                        activity.functionPreferences.saveSeekerApprovalDaily(seekerProfileModel)
                        if (activity.seekerModel.isApprovalReminderEnabled) activity.functionDialog.showSeekerProfileDialog(
                            activity.seekerModel,
                            MainHideAction3(activity)
                        )
                    }
                    // channel_id may be absent; MultiTaskRunnable2 then receives null.
                    val actionId: String? = activity.intent.getStringExtra("channel_id")
                    activity.runOnUiThread(MultiTaskRunnable2(0, actionId, activity))
                }
            }
            // Runs on every success, whether or not the finishing pass was scheduled, so loading
            // ends even while tasks are still uncounted.
            activity.isLoading = false
            activity.dialogService.showDialogOnUiThread(activity)
        } else activity.showRetryDialog(modelResponse) {
            activity.reloadData()
        }
    }
}
