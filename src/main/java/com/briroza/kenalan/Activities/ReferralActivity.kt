/*
 * Shows a seeker's referral screen. It builds a shareable referral link from the seeker's details
 * and loads a dashboard of referral rewards and referred seekers from the server. onCreate binds
 * the views, then calls restoreSeekerSession, generateReferralLink and loadReferralDashboard in
 * that order. Rewards are kept in listModelReferral with a Locked, Unlocked or Claimed state, and
 * referred seekers are kept in listModelSeekerReferral; every dashboard load rebuilds both lists
 * and then refreshes the screen through runnables posted to the UI thread. claimReferralReward
 * sends a claim for one reward, and shareReferralLink hands a finished link to the system share
 * chooser.
 */
package com.briroza.kenalan.Activities

import app.adapter.ReferralAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import views.ViewFinder
import app.base.FragmentPagerActivity
import app.binding.ActivityReferralBinding as ProfileUpdate2Binding
import app.callbacks.DeferredActionRunnable
import app.callbacks.ProfileUpdateController
import app.callbacks.ReferralLinkCreateListener
import app.callbacks.ReferralRewardRunnable
import app.callbacks.ReferralShareCopyAction
import app.callbacks.ReferralTouchListener
import app.callbacks.ScrollTouchListener
import app.callbacks.UiUpdateRunnable
import com.briroza.kenalan.Models.ReferralModel
import com.briroza.kenalan.Models.ReferralRewardModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.SeekerReferralRewardModel
import app.enums.RewardState
import app.ui2.AesCrypto
import app.ui2.ReferralDialogRunnable
import app.ui2.showDialogOnUiThread
import app.ui2.showDialogSafely
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import app.listeners.ResponseListener
import api.request.SeekerRequest
import app.util.JsonUtils
class ReferralActivity : FragmentPagerActivity() {

    /**
     * Set in onCreate only once every view has been found; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _bindingActivityReferral: ProfileUpdate2Binding
    /**
     * Both are built in generateReferralLink and stay null if that method fails before assigning
     * them.
     */
    var branchUniversalObject: BranchUniversalObject? = null
    var linkProperties: LinkProperties? = null
    lateinit var _serviceSeeker: SeekerRequest
    lateinit var listAdapterYourReferral: ReferralAdapter
    /**
     * The reward list the screen shows; each entry carries the status assigned during
     * loadReferralDashboard.
     */
    var listModelReferral: ArrayList<ReferralRewardModel> = ArrayList<ReferralRewardModel>()
    /**
     * Seekers referred by this seeker, refilled from every dashboard response.
     */
    var listModelSeekerReferral: ArrayList<SeekerModel> = ArrayList<SeekerModel>()
    val cipherHelper = AesCrypto

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the views of the referral layout; the id of the first missing view is reported
        val view = layoutInflater.inflate(com.briroza.kenalan.R.layout.activity_referral, null, false)
        // Each step stores the id it is about to look up before the lookup, so when a lookup
        // returns null the throw at the end names exactly that view. For example, if textViewLink
        // is absent, missingId still holds textViewLink's id and the message shows its resource
        // name.
        var missingId = com.briroza.kenalan.R.id.buttonCopy
        val buttonCopy = (ViewFinder.findChildViewById(com.briroza.kenalan.R.id.buttonCopy, view) as Button?)
        if (buttonCopy != null) {
            missingId = com.briroza.kenalan.R.id.buttonShare
            val buttonShare = (ViewFinder.findChildViewById(com.briroza.kenalan.R.id.buttonShare, view) as View?)
            if (buttonShare != null) {
                missingId = com.briroza.kenalan.R.id.imageViewQR
                val imageViewQR = (ViewFinder.findChildViewById(com.briroza.kenalan.R.id.imageViewQR, view) as ImageView?)
                if (imageViewQR != null) {
                    missingId = com.briroza.kenalan.R.id.linearLayoutHint
                    val linearLayoutHint =
                        (ViewFinder.findChildViewById(com.briroza.kenalan.R.id.linearLayoutHint, view) as LinearLayout?)
                    if (linearLayoutHint != null) {
                        missingId = com.briroza.kenalan.R.id.listViewReward
                        val listViewReward =
                            (ViewFinder.findChildViewById(com.briroza.kenalan.R.id.listViewReward, view) as ListView?)
                        if (listViewReward != null) {
                            missingId = com.briroza.kenalan.R.id.listViewYourReferral
                            val listViewYourReferral =
                                (ViewFinder.findChildViewById(com.briroza.kenalan.R.id.listViewYourReferral, view) as ListView?)
                            if (listViewYourReferral != null) {
                                missingId = com.briroza.kenalan.R.id.scrollView
                                val scrollView =
                                    (ViewFinder.findChildViewById(com.briroza.kenalan.R.id.scrollView, view) as ScrollView?)
                                if (scrollView != null) {
                                    missingId = com.briroza.kenalan.R.id.textViewLink
                                    val textViewLink =
                                        (ViewFinder.findChildViewById(com.briroza.kenalan.R.id.textViewLink, view) as TextView?)
                                    if (textViewLink != null) {
                                        missingId = com.briroza.kenalan.R.id.textViewReferralSuccess
                                        val textViewReferralSuccess = ViewFinder.findChildViewById(
                                            com.briroza.kenalan.R.id.textViewReferralSuccess,
                                            view
                                        ) as TextView?
                                        if (textViewReferralSuccess != null) {
                                            missingId = com.briroza.kenalan.R.id.textViewSeekerReferralReward
                                            val textViewSeekerReferralReward = ViewFinder.findChildViewById(
                                                com.briroza.kenalan.R.id.textViewSeekerReferralReward,
                                                view
                                            ) as TextView?
                                            if (textViewSeekerReferralReward != null) {
                                                missingId = com.briroza.kenalan.R.id.textViewShare
                                                val textViewShare = ViewFinder.findChildViewById(
                                                    com.briroza.kenalan.R.id.textViewShare,
                                                    view
                                                ) as TextView?
                                                if (textViewShare != null) {
                                                    // The root of activity_referral has to be a
                                                    // RelativeLayout; any other root type fails this
                                                    // cast with ClassCastException.
                                                    val root = view as RelativeLayout
                                                    _bindingActivityReferral = ProfileUpdate2Binding(
                                                        root, buttonCopy, buttonShare, imageViewQR,
                                                        linearLayoutHint, listViewReward, listViewYourReferral,
                                                        scrollView, textViewLink, textViewReferralSuccess,
                                                        textViewSeekerReferralReward, textViewShare, 0
                                                    )
                                                    setContentView(root)

                                                    // One request object serves both
                                                    // loadReferralDashboard and claimReferralReward.
                                                    _serviceSeeker = SeekerRequest(this, this)
                                                    // Makes the activity window fill the screen in both
                                                    // directions.
                                                    window.setLayout(
                                                        WindowManager.LayoutParams.MATCH_PARENT,
                                                        WindowManager.LayoutParams.MATCH_PARENT
                                                    )

                                                    // The session is restored first because
                                                    // generateReferralLink copies the names, email and
                                                    // phone from seekerModel.
                                                    restoreSeekerSession()
                                                    generateReferralLink()
                                                    loadReferralDashboard()

                                                    _bindingActivityReferral.relationshipTypeLayout.setOnTouchListener(
                                                        ReferralTouchListener(this)
                                                    )
                                                    _bindingActivityReferral.religionLayout.setOnTouchListener(
                                                        ScrollTouchListener(this, 1)
                                                    )
                                                    // Returning here skips the throw below, so the throw
                                                    // is reached only when some lookup returned null.
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    fun generateReferralLink() {
        showDialogSafely(dialogService, this)

        lateinit var modelSeekerReferrer: SeekerModel
        try {
            // Only the first name, last name, email and phone are copied into a fresh model, so
            // the link payload is built from those fields rather than the whole seekerModel.
            modelSeekerReferrer = SeekerModel()
            modelSeekerReferrer.firstName = seekerModel.firstName
            modelSeekerReferrer.lastName = seekerModel.lastName
            modelSeekerReferrer.email = seekerModel.email
            modelSeekerReferrer.phone = seekerModel.phone

            // The four passes run in this order on the copy. An exception from any of them, or
            // from the JSON, encryption or Branch setup below, lands in the catch block.
            modelSeekerReferrer.trimFields()
            modelSeekerReferrer.validateFields()
            modelSeekerReferrer.normalizeFields()
            modelSeekerReferrer.clearEmptyFields()

            val _json = gson.toJson(modelSeekerReferrer)

            val encryptedJSON = cipherHelper.encryptAes(_json, "YOUR_16_CHAR_KEY")

            branchUniversalObject = BranchUniversalObject().apply {
                setCanonicalIdentifier("Referral/Registration")
                setTitle(
                    getString(com.briroza.kenalan.R.string.LABEL_TITLE_REFERRAL)
                )
                setContentDescription(
                    getString(com.briroza.kenalan.R.string.LABEL_CONTENT_REFERRAL)
                )
                setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                // The encrypted referrer details travel with the link as custom metadata under the
                // key SeekerReferrerModel.
                setContentMetadata(
                    ContentMetadata().addCustomMetadata("SeekerReferrerModel", encryptedJSON)
                )
            }

            linkProperties = LinkProperties().apply {
                // The link's channel, feature, stage and campaign come from the referrer copy, not
                // from seekerModel directly.
                setChannel(modelSeekerReferrer.channel)
                setFeature(modelSeekerReferrer.feature)
                setStage(modelSeekerReferrer.stage)
                setCampaign(modelSeekerReferrer.campaign)
            }

        } catch (e: Exception) {
            val modelResp = ResponseModel().apply {
                messageTitle = e.message
                messageContent = e.localizedMessage
            }
            // Any failure while building the link ends the screen once the dialog's action runs,
            // because that action calls finish.
            showResponseDialog(modelResp) { finish() }
            return
        }

        // The !! assertions hold because the catch block returns, so this line runs only after
        // both objects were assigned. The short URL is created asynchronously and delivered to
        // ReferralLinkCreateListener.
        branchUniversalObject!!.generateShortUrl(this, linkProperties!!, ReferralLinkCreateListener(this))
    }

    fun loadReferralDashboard() {
        showDialogSafely(dialogService, this)

        // The request is sent with a freshly created ReferralModel; no fields are set on it here.
        val model = ReferralModel()

        // onSuccess receives every server reply, onFailure offers a retry, and onError only
        // reports the message.
        _serviceSeeker.selectDashboardReferralByID(model, object : ResponseListener {
            override fun onSuccess(modelResp: ResponseModel) {
                // Only code "0" counts as success; any other code shows the server's message with
                // an action that does nothing.
                if (modelResp.serviceResponseCode == "0") {
                    val modelReferral = JsonUtils.fromJson(
                        modelResp,
                        gson,
                        ReferralModel::class.java,
                        "_GSON.fromJson(modelResp…eferralModel::class.java)"
                    ) as ReferralModel

                    // A new list on each load keeps a repeated load, such as one from a retry,
                    // from adding rewards twice.
                    listModelReferral = ArrayList()
                    // A missing referralSuccess count is shown as "0" in the same
                    // LABEL_YOURS_REFERRALS text.
                    if (modelReferral.referralSuccess == null) {
                        (_bindingActivityReferral.educationSpinner as TextView).setText(
                            getString(
                                com.briroza.kenalan.R.string.LABEL_YOURS_REFERRALS,
                                "0"
                            )
                        )
                    } else {
                        (_bindingActivityReferral.educationSpinner as TextView).setText(
                            getString(
                                com.briroza.kenalan.R.string.LABEL_YOURS_REFERRALS,
                                modelReferral.referralSuccess.toString()
                            )
                        )
                    }

                    if (!modelReferral.listModelReferralReward.isNullOrEmpty()) {
                        for (modelReferralReward in modelReferral.listModelReferralReward) {
                            val instance = modelReferralReward as ReferralRewardModel
                            // Every reward starts Locked, and the matching pass below upgrades
                            // only the rewards the seeker holds a record for.
                            instance.status = RewardState.Locked

                            listModelReferral.add(instance)
                        }
                    }

                    // Match each reward of the seeker to its reward and mark it unlocked or claimed
                    if (listModelReferral.isNotEmpty()) {
                        if (!modelReferral.listModelSeekerReferralReward.isNullOrEmpty()) {
                            for (modelSeekerReferralReward in modelReferral.listModelSeekerReferralReward) {
                                val instance = modelSeekerReferralReward as SeekerReferralRewardModel
                                // The inner loop walks listModelReferralReward, which holds the
                                // same objects already added to listModelReferral, because a cast
                                // does not copy them. Status changes made here therefore appear in
                                // the shown list. For example, rewards 1, 2 and 3 with seeker
                                // records for 2 (claimedOn null) and 3 (claimedOn set) end as
                                // Locked, Unlocked and Claimed. The break stops at the first
                                // reward with that id, and a seeker record with no matching id
                                // changes nothing.
                                for (modelReferralReward in modelReferral.listModelReferralReward) {
                                    val instance = modelReferralReward as ReferralRewardModel
                                    if (modelSeekerReferralReward.referralRewardID == instance.id) {
                                        // The attached seeker record is what claimReferralReward
                                        // later sends; Locked rewards never receive one.
                                        instance.modelSeekerReferralReward = modelSeekerReferralReward
                                        if (modelSeekerReferralReward.claimedOn == null) {
                                            instance.status = RewardState.Unlocked
                                            break
                                        } else {
                                            instance.status = RewardState.Claimed
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Posted only after every reward status is final.
                    runOnUiThread(ReferralRewardRunnable(this@ReferralActivity, 1))

                    listModelSeekerReferral = ArrayList()
                    // A null or empty list posts DeferredActionRunnable. Otherwise the seekers are
                    // copied in and UiUpdateRunnable is posted instead.
                    if (modelReferral.listModelSeekerReferral.isNullOrEmpty()) {
                        runOnUiThread(DeferredActionRunnable(this@ReferralActivity, 2))
                    } else {
                        for (modelSeekerReferral in modelReferral.listModelSeekerReferral) {
                            val instance = modelSeekerReferral as SeekerModel
                            listModelSeekerReferral.add(instance)
                        }
                        runOnUiThread(UiUpdateRunnable(this@ReferralActivity, 1))

                    }

                    runOnUiThread(ProfileUpdateController(this@ReferralActivity, 1))

                    // Runs after all the UI runnables for this response have been queued.
                    showDialogOnUiThread(dialogService, this@ReferralActivity)
                } else showResponseDialog(modelResp) { }
            }

            override fun onFailure(modelResp: ResponseModel) {
                // A failure offers a retry that repeats the whole dashboard load, rebuilding both
                // lists from scratch.
                showRetryDialog(modelResp) {
                    loadReferralDashboard()
                }
            }

            override fun onError(modelResp: ResponseModel) {
                // Errors only show the message and offer no retry.
                showErrorMessage(modelResp)
            }
        })


    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Sets RESULT_OK as the result for the activity that opened this screen.
        setResult(RESULT_OK)
    }

    /**
     * Precondition: the reward must carry a modelSeekerReferralReward, which loadReferralDashboard
     * attaches only to Unlocked or Claimed rewards. A Locked reward makes the !! below throw
     * NullPointerException.
     */
    fun claimReferralReward(modelReferralReward: ReferralRewardModel) {
        showDialogSafely(dialogService, this)

        _serviceSeeker.claimSeekerReferralReward(modelReferralReward.modelSeekerReferralReward!!, object : ResponseListener {
            override fun onSuccess(modelResp: ResponseModel) {
                // The same rule applies here: only code "0" is success, and any other code just
                // shows the server's message.
                if (modelResp.serviceResponseCode == "0") {
                    val dialog = functionDialog
                    // On success, the dialog from functionDialog is run on its activity's UI
                    // thread with the claimed reward and a ReloadDashboardAction built on this
                    // activity.
                    dialog.activity.runOnUiThread(ReferralDialogRunnable(dialog, modelReferralReward, ReloadDashboardAction(this@ReferralActivity)))
                } else showResponseDialog(modelResp) { }
            }

            override fun onFailure(modelResp: ResponseModel) {
                // The retry resends the same reward through this method.
                showRetryDialog(modelResp) {
                    claimReferralReward(modelReferralReward)
                }
            }

            override fun onError(modelResp: ResponseModel) {
                showErrorMessage(modelResp)
            }
        })


    }

    companion object {
        const val DEFAULT_FLAG: Int = 0x00000000

        @JvmStatic
        fun shareReferralLink(activity: ReferralActivity, shareLink: String?) {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    activity.getString(com.briroza.kenalan.R.string.LABEL_TITLE_JOIN)
                )
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    activity.getString(com.briroza.kenalan.R.string.LABEL_TITLE_GREATING) + shareLink + "\n\n"
                )
                activity.startActivity(
                    Intent.createChooser(
                        intent, activity.getString(com.briroza.kenalan.R.string.LABEL_TITLE_REFERRAL)
                    )
                )
            } catch (e: Exception) {
                // If building or starting the chooser throws, the error is shown in a dialog whose
                // action is a ReferralShareCopyAction holding the same link.
                val modelResp = ResponseModel().apply {
                    messageTitle = e.message
                    messageContent = e.localizedMessage
                }
                activity.showResponseDialog(
                    modelResp,
                    ReferralShareCopyAction(activity, shareLink)
                )
            }
        }
    }
}
