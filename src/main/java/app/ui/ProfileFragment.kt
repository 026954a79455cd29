/*
 * Runs the profile screen hosted by MainActivity. It inflates the profile layout, wires click
 * handlers that mostly hand off to MainActivity's navigation, purchase and dialog methods, and
 * keeps the profile-completion card, boost timer and two configuration switches in step with the
 * activity's seekerModel. onCreateView fills binding, onViewCreated sets _activityMain and
 * attaches handlers, and onResume asks the activity to refresh the seeker before redrawing
 * progress, checking the once-a-day information dialog and, for VIP seekers, sending changed
 * switch values. The public methods all dereference _activityMain, so they only work after
 * onViewCreated has run.
 */
package app.ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ComparedBenefitAdapter
import app.binding.ProfileBinding
import app.enums.BenefitType
import app.enums.CardSource
import app.enums.PlanType
import app.listeners.ResponseListener
import app.ui2.CommonUtils
import app.ui2.isVersionBelow
import com.bumptech.glide.Glide
import com.briroza.kenalan.Activities.CardDetailActivity
import com.briroza.kenalan.Activities.ChangeEmailActivity
import com.briroza.kenalan.Activities.ChangeMobilePhoneActivity
import com.briroza.kenalan.Activities.LegalAgreementActivity
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Activities.UserSocialMediaSettingsActivity
import com.briroza.kenalan.Models.Bases.BaseModel
import com.briroza.kenalan.Models.ComparedBenefitModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Reads and writes the activity's seekerModel directly, so a change made here, such as the flags
 * copied after a successful configuration update, is seen by every other screen that uses that
 * model.
 */
class ProfileFragment : Fragment() {

    /**
     * Holds the inflated views from onCreateView; every access below goes through safe calls, so a
     * null binding turns most view updates into no-ops rather than exceptions.
     */
    @JvmField var binding: ProfileBinding? = null

    /**
     * Assigned by casting the host activity in onViewCreated; any method that touches it earlier
     * throws because the property is lateinit.
     */
    lateinit var _activityMain: MainActivity

    /**
     * Keeps the running boost timer so startCountdown can cancel the previous one before starting
     * another, leaving only one timer writing to textViewBoostTimer.
     */
    @JvmField var countDownTimer: CountDownTimer? = null
    /**
     * Set to the boost time left when a countdown starts; it is not updated on each tick.
     */
    private var remainingMillis: Long = 0

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * Sends the two switch states to the seeker configuration endpoint and, only when the server
     * answers with code "0", copies them into the activity's seekerModel and sets result 109 on
     * the activity.
     */
    fun showSeekerInfo() {
        val dialog = _activityMain.dialogService

        // The loading dialog opened here is dismissed in this method only on the "0" success path;
        // the failure and error paths hand over to the activity's own dialogs instead.
        CommonUtils.loadLoading(dialog, _activityMain)

        // A fresh model carries just the fields set below plus language, so the request body holds
        // only the configuration values rather than the whole profile.
        val seekerModel = SeekerModel(null, -1)
        // The switch means "hide age", so its value is inverted: a checked switch sends showAge
        // false. The !! throws if binding or the switch is missing.
        seekerModel.showAge = !binding?.switchHideAge?.isChecked!!
        // Also inverted: a checked advertisements switch sends advertisementsDisabled false, an
        // unchecked one sends true.
        seekerModel.advertisementsDisabled = !binding?.switchAdvertisements?.isChecked!!

        val service = _activityMain._serviceSeeker
        // The listener gives three outcomes: onFailure and a non-"0" onSuccess show the server
        // response in a dialog, and onError shows the activity's error message.
        service.callService(
            object : ResponseListener {
                override fun onFailure(response: ResponseModel) {
                    _activityMain.showResponseDialog(response) {
                    }
                }

                override fun onSuccess(response: ResponseModel) {
                    // Only the string "0" counts as success; any other service code leaves the
                    // activity's model unchanged.
                    if (response.serviceResponseCode == "0") {
                        _activityMain.seekerModel.showAge = seekerModel.showAge
                        // extraConfiguration is copied from the request model, so the activity's
                        // model takes whatever value that model held when it was sent.
                        _activityMain.seekerModel.extraConfiguration = seekerModel.extraConfiguration
                        _activityMain.seekerModel.advertisementsDisabled = seekerModel.advertisementsDisabled

                        CommonUtils.dismissDialog(_activityMain.dialogService, _activityMain)

                        _activityMain.setResult(109)
                    } else {
                        _activityMain.showResponseDialog(response) {
                        }
                    }
                }

                override fun onError(response: ResponseModel) {
                    _activityMain.showErrorMessage(response)
                }
            },
            service._GSON.toJson(seekerModel.apply {
                // Language is filled in inside apply, just before serialization, so it goes into
                // the JSON body without being set on the model earlier.
                this.language = CommonUtils.getLanguage("")
            }),
            "https://seeker.api.example:2053/Seeker/updateSeekerConfiguration"
        )
    }

    /**
     * Shows the daily information dialog at most once per calendar day. It uses a BaseModel saved
     * as JSON under the preference key "InformationDaily", whose createdOn marks when the dialog
     * was last shown.
     */
    fun checkDailyInformation(fragment: ProfileFragment = this) {
        // Null when nothing has been stored yet; that case and a blank string both take the first
        // branch below.
        val data = _activityMain.functionPreferences.preferences.getString("InformationDaily", null)
        val sharedModel =
            if (!data.isNullOrBlank() && !data.isNullOrEmpty()) {
                _activityMain.functionPreferences.gSon.fromJson(data, BaseModel::class.java)
            } else null


        // No stored record: a new one stamped with the current time is saved and the dialog is
        // shown straight away.
        if (sharedModel == null) {
            _activityMain.functionPreferences.saveInformationDaily(BaseModel().apply { this.createdOn = Date() })
            _activityMain.functionDialog.showDailyInformation(
                MainActivityRefreshAction(
                    owner = fragment
                )
            )
        } else if (sharedModel.createdOn != null) {
            // Both dates go into Calendar objects so that year and day-of-year come from the
            // device's default time zone rather than raw millisecond differences.
            val savedDate = Calendar.getInstance().apply {
                this.time = sharedModel.createdOn!!
            }
            val currentDate = Calendar.getInstance().apply {
                this.time = Date()
            }
            // A later day, also across a month or year change
            val isNewDay = savedDate.get(Calendar.YEAR) < currentDate.get(Calendar.YEAR) ||
                (savedDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) &&
                    savedDate.get(Calendar.DAY_OF_YEAR) < currentDate.get(Calendar.DAY_OF_YEAR))
            // Example: saved on day 365 of one year and checked on day 1 of the next gives a
            // smaller YEAR, so it is a new day. Saved on day 40 and checked on day 40 of the same
            // year is not a new day, so nothing is shown.
            if (isNewDay) {
                sharedModel.createdOn = Date()

                _activityMain.functionPreferences.saveInformationDaily(sharedModel)

                _activityMain.functionDialog.showDailyInformation(
                    MainActivityRefreshAction2(
                        owner = fragment
                    )
                )
            }
        } else {
            // A record with no createdOn is treated as never shown: it gets the current time, is
            // saved again and the dialog appears.
            sharedModel.createdOn = Date()

            _activityMain.functionPreferences.saveInformationDaily(sharedModel)

            _activityMain.functionDialog.showDailyInformation(
                MainActivityRefreshAction22(
                    owner = fragment
                )
            )
        }
    }

    /**
     * Only VIP seekers can push switch changes; for others this does nothing even if the switches
     * differ from the model.
     */
    fun showInfoList(model: SeekerModel) {
        if (model.isVip()) {
            // True when showAge equals the "hide age" switch state, meaning the switch no longer
            // matches the stored setting. A missing binding or switch counts as true. The !!
            // throws if showAge is null.
            val ageSwitchChanged =
                binding?.switchHideAge?.isChecked?.let { currentChecked ->
                    model.showAge!! == currentChecked
                } ?: true

            // The second switch is only compared when the first one matches the model
            if (ageSwitchChanged ||
                binding?.switchAdvertisements?.isChecked?.let { currentChecked ->
                    model.advertisementsDisabled!! == currentChecked
                } ?: true
            ) {
                // One server call sends both switch values at once, whichever of the two differed.
                showSeekerInfo()
            }
        }
    }

    /**
     * Shows the profile-completion card only when the app config reports an API version of at
     * least 1.4 and the profile is not yet complete. The percentage text is refreshed on the way.
     */
    fun showUpdatedProgress(model: SeekerModel) {
        // A null or blank apiVersion hides the card through the final else.
        if (!_activityMain.appConfig.apiVersion.isNullOrEmpty() && !_activityMain.appConfig.apiVersion.isNullOrBlank()) {
            // Versions are compared part by part as numbers, so "1.10" counts as newer than "1.4".
            if (isVersionBelow(_activityMain.appConfig.apiVersion!!, "1.4")) {
                binding?.relativeLayoutProfileComplete?.visibility = View.GONE
            } else {
                binding?.relativeLayoutProfileComplete?.visibility = View.VISIBLE
                // Without a completeness value the text shows 0 % but the bar keeps its current
                // progress, such as the initial value set in onViewCreated.
                if (model.profileCompleteness == null) {
                    binding?.textViewProgressProfile?.text = _activityMain.getString(R.string.LABEL_CARD_FULLNAME, "0", "%")
                } else {
                    // ProgressBar clamps progress to its range, so reading progress back on the
                    // next line gives the value actually shown. For example, 75 shows as "75" with
                    // "%".
                    binding?.progressBarProfile?.progress = model.profileCompleteness!!

                    val update = binding?.progressBarProfile?.progress
                    binding?.textViewProgressProfile?.text = _activityMain.getString(
                        R.string.LABEL_CARD_FULLNAME,
                        update.toString(),
                        "%"
                    )

                    // Exactly 100 hides the card; any other value, including one above 100 that
                    // the bar clamps, keeps it visible.
                    if (model.profileCompleteness?.toInt() != 100) {
                        binding?.relativeLayoutProfileComplete?.visibility = View.VISIBLE
                    } else {
                        binding?.relativeLayoutProfileComplete?.visibility = View.GONE
                    }
                }
            }
        } else {
            binding?.relativeLayoutProfileComplete?.visibility = View.GONE
        }
    }

    /**
     * Counts down to seeker.boostEndDate, updating textViewBoostTimer every second and hiding it
     * at the end. The !! throws if the seeker has no boost end date.
     */
    fun startCountdown(activity: MainActivity, seeker: SeekerModel) {
        val date = seeker.boostEndDate!!
        // An end date that has already passed gives zero or a negative value, which CountDownTimer
        // treats as finished at once, so onFinish hides the timer text.
        val activeMillis = date.time - Date().time

        remainingMillis = activeMillis

        // Cancelling first stops an earlier timer from continuing to overwrite the text after a
        // new countdown begins.
        countDownTimer?.cancel()
        // The 1000 ms interval matches the seconds shown by formatTimeWithoutDays. Each tick is
        // posted to the UI thread before the TextView is changed.
        countDownTimer = object : CountDownTimer(activeMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                activity.runOnUiThread {
                    binding?.textViewBoostTimer?.text = String.format(
                        "%s %s",
                        CommonUtils.formatTimeWithoutDays(millisUntilFinished),
                        getString(R.string.LABEL_PROFILE_LEFTLABEL)
                    )
                }
            }

            // Only hides the timer text; the other boost views keep their state.
            override fun onFinish() {
                activity.runOnUiThread {
                    binding?.textViewBoostTimer?.visibility = View.GONE
                }
            }
        }.start()
    }

    /**
     * Detaching and re-attaching in one transaction destroys and recreates the view hierarchy.
     * onCreateView and onViewCreated then run again and pick up resources for the new
     * configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        _activityMain.supportFragmentManager.beginTransaction().also { fm ->
            fm.detach(this)
            fm.attach(this)
        }.commit()
    }

    /**
     * Inflates the layout and builds ProfileBinding from it, failing fast when any listed view id
     * is absent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the returned root is attached by the fragment framework.
        val view = inflater.inflate(R.layout.fragment_profile, null, false)

        // Throws a NullPointerException naming the resource entry of the missing id, so a layout
        // mismatch shows up at inflation rather than as a later null.
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Views the binding does not hold are still required, checked in layout order
        binding = ProfileBinding(view as ScrollView,
            findRequiredView<Button>(R.id.buttonProfileWarning),
            findRequiredView<Button>(R.id.buttonRefferal),
            findRequiredView<Button>(R.id.buttonSeekerPreviewProfile),
            findRequiredView<ImageButton>(R.id.imageButtonSeekerEditProfile),
            findRequiredView<ImageView>(R.id.imageViewAccount),
            findRequiredView<ImageView>(R.id.imageViewBoostIcon),
            findRequiredView<ImageView>(R.id.imageViewLikeRemaining),
            run {
                // run returns its last expression, so only this view is passed to the binding; the
                // lookup above it serves just as a presence check.
                findRequiredView<ImageView>(R.id.imageViewLinkSocialMedia)
                findRequiredView<ImageView>(R.id.imageViewPhotoVerification)
            },
            findRequiredView<ImageView>(R.id.imageViewSeekerFreeCoin),
            findRequiredView<ImageView>(R.id.imageViewSeekerProfile),
            findRequiredView<ImageView>(R.id.imageViewSeekerProfileBlocked),
            findRequiredView<ImageView>(R.id.imageViewSettings),
            findRequiredView<ImageView>(R.id.imageViewSuperLikeAction),
            findRequiredView<ImageView>(R.id.imageViewSuperLikeEmpty),
            findRequiredView<ImageView>(R.id.imageViewUndoAction),
            findRequiredView<LinearLayout>(R.id.layoutAdvertisements),
            findRequiredView<LinearLayout>(R.id.linearLayoutAccount),
            findRequiredView<LinearLayout>(R.id.linearLayoutAccountSettings),
            findRequiredView<LinearLayout>(R.id.linearLayoutBoostAction),
            findRequiredView<LinearLayout>(R.id.linearLayoutChangeEmail),
            findRequiredView<LinearLayout>(R.id.linearLayoutChangeLanguage),
            findRequiredView<LinearLayout>(R.id.linearLayoutChangePhoneNumber),
            findRequiredView<LinearLayout>(R.id.linearLayoutDeleteAccount),
            run {
                findRequiredView<LinearLayout>(R.id.linearLayoutHideAge)
                findRequiredView<LinearLayout>(R.id.linearLayoutLegalAgreement)
            },
            findRequiredView<LinearLayout>(R.id.linearLayoutLikeAction),
            findRequiredView<LinearLayout>(R.id.linearLayoutLinkSocialMedia),
            run {
                findRequiredView<LinearLayout>(R.id.linearLayoutSearchAndMatches)
                findRequiredView<LinearLayout>(R.id.linearLayoutSettings)
            },
            findRequiredView<LinearLayout>(R.id.linearLayoutSignOut),
            findRequiredView<LinearLayout>(R.id.linearLayoutSubscriptionTop),
            findRequiredView<LinearLayout>(R.id.linearLayoutSubscriptionVIP),
            findRequiredView<LinearLayout>(R.id.linearLayoutSuperlikeAction),
            findRequiredView<LinearLayout>(R.id.linearLayoutUndoAction),
            findRequiredView<LinearLayout>(R.id.linearLayoutVIPBenefit),
            findRequiredView<LinearLayout>(R.id.linearLayoutWarning),
            findRequiredView<ProgressBar>(R.id.progressBarProfile),
            findRequiredView<ProgressBar>(R.id.progressBarSubscriptionTop),
            findRequiredView<RecyclerView>(R.id.recylerViewVIPBenefit),
            findRequiredView<RelativeLayout>(R.id.relativeLayoutProfileComplete),
            run {
                findRequiredView<RelativeLayout>(R.id.relativeLayoutProgressProfile)
                findRequiredView<RelativeLayout>(R.id.relativeLayoutVIP)
            },
            findRequiredView<RelativeLayout>(R.id.relativeLayoutVerify),
            findRequiredView<Switch>(R.id.switchAdvertisements),
            findRequiredView<Switch>(R.id.switchHideAge),
            findRequiredView<TextView>(R.id.textViewAdminWarning),
            findRequiredView<TextView>(R.id.textViewBoostActive),
            findRequiredView<TextView>(R.id.textViewBoostRemaining),
            findRequiredView<TextView>(R.id.textViewBoostTimer),
            run {
                findRequiredView<TextView>(R.id.textViewChangeMobilePhone)
                findRequiredView<TextView>(R.id.textViewEmailUser)
            },
            findRequiredView<TextView>(R.id.textViewLanguange),
            findRequiredView<TextView>(R.id.textViewLikeRemaining),
            run {
                findRequiredView<TextView>(R.id.textViewLinkSocialMedia)
                findRequiredView<TextView>(R.id.textViewMenuChangeEmail)
                findRequiredView<TextView>(R.id.textViewMoreVIPInfo)
                findRequiredView<TextView>(R.id.textViewPhoneNumber)
            },
            findRequiredView<TextView>(R.id.textViewProgressProfile),
            findRequiredView<TextView>(R.id.textViewSeekerName),
            findRequiredView<TextView>(R.id.textViewSubscriptionTopNote),
            findRequiredView<TextView>(R.id.textViewSubscriptionTopRemaining),
            findRequiredView<TextView>(R.id.textViewSuperLikeRemaining),
            findRequiredView<TextView>(R.id.textViewTableAccount),
            findRequiredView<TextView>(R.id.textViewTableSettings),
            run {
                findRequiredView<TextView>(R.id.textViewTitleSearchMatches)
                findRequiredView<TextView>(R.id.textViewUndoRemaining)
            },
            findRequiredView<TextView>(R.id.textViewVerificationSeeker),
            findRequiredView<TextView>(R.id.textViewVerifiySubtitle),
            findRequiredView<TextView>(R.id.textViewVerifyTitle),
            findRequiredView<TextView>(R.id.textViewVersion),
            findRequiredView<TextView>(R.id.textViewWarningHeader),
            findRequiredView<TextView>(R.id.textViewWarningMessage),
            findRequiredView<View>(R.id.viewAdvertisements),
            findRequiredView<View>(R.id.viewChangeEmail),
            findRequiredView<View>(R.id.viewDeactiveAccount),
            findRequiredView<View>(R.id.viewIndicatorAccount),
            findRequiredView<View>(R.id.viewIndicatorSettings),
            findRequiredView<View>(R.id.viewLinkSocialMedia)
        )
        // Returns the ScrollView root held by the binding. The cast above throws
        // ClassCastException if the layout root is not a ScrollView.
        return binding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each time the screen resumes, the seeker is reloaded through the activity, and the UI work
     * runs in the callback so it uses the refreshed model.
     */
    override fun onResume() {
        super.onResume()

        // The callback may not run on the main thread, so the view updates inside it are posted
        // with runOnUiThread.
        _activityMain.refreshSeeker {
            _activityMain.runOnUiThread {
                showUpdatedProgress(_activityMain.seekerModel)
            }
            // Called directly in the callback, passing this fragment so the dialog actions are
            // tied to it.
            checkDailyInformation(this@ProfileFragment)

            // The VIP check here and the one inside showInfoList both use the same refreshed
            // model.
            if (_activityMain.seekerModel.isVip()) {
                _activityMain.runOnUiThread {
                    showInfoList(_activityMain.seekerModel)
                }
            }
        }
    }

    /**
     * Notifies the activity every time the fragment starts, which happens after onViewCreated, so
     * _activityMain is already set here.
     */
    override fun onStart() {
        super.onStart()

        _activityMain.onProfileShown()
    }

    /**
     * Sets the activity reference first, because every handler and later lifecycle method depends
     * on it. Then it starts the decorative animations, fills the benefit comparison list and
     * attaches all click and switch listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        _activityMain = activity as MainActivity

        binding?.imageViewSeekerProfile?.clipToOutline = true
        binding?.imageViewSeekerFreeCoin?.clipToOutline = true

        binding?.imageViewSeekerFreeCoin?.scaleType = ImageView.ScaleType.CENTER_CROP

        // On API 23 exactly, a static drawable is used; every other version loads a drawable
        // through Glide.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            binding?.imageViewSeekerFreeCoin?.setImageResource(R.drawable.image_freecoin_static)
        } else {
            _activityMain.let { mainActivity ->
                if (CommonUtils.getLanguage("") == "en-US") {
                    // The image depends on the language code: "en-US" gets the English drawable
                    // and every other code gets the other one.
                    Glide.with(mainActivity).load(R.drawable.freecoin_new_english)
                        .into(binding?.imageViewSeekerFreeCoin!!)
                } else {
                    Glide.with(mainActivity).load(R.drawable.freecoin_new_indonesia)
                        .into(binding?.imageViewSeekerFreeCoin!!)
                }
            }
        }

        // Each holder has one value, so the animator runs from the view's current scale to 0.85.
        val scaleXHolder: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 0.85f)
        val scaleYHolder: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 0.85f)

        val pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding?.imageViewLikeRemaining,
            scaleXHolder, scaleYHolder
        )
        // INFINITE with REVERSE makes the icon shrink to 85% and grow back without end, using the
        // animator's default duration.
        pulseAnimator.repeatCount = ObjectAnimator.INFINITE
        pulseAnimator.repeatMode = ObjectAnimator.REVERSE
        pulseAnimator.start()

        val rotationAnimation =
            AnimationUtils.loadAnimation(_activityMain, R.anim.animation_rotation)
        binding?.imageViewSuperLikeAction?.startAnimation(rotationAnimation)

        val backandforthAnimation =
            AnimationUtils.loadAnimation(_activityMain, R.anim.animation_backandforth)
        binding?.imageViewUndoAction?.startAnimation(backandforthAnimation)

        val upanddownAnimation =
            AnimationUtils.loadAnimation(_activityMain, R.anim.animation_upanddown)
        binding?.imageViewBoostIcon?.startAnimation(upanddownAnimation)

        // Eight rows for the comparison list. The first sets title, free and VIP descriptions as
        // column headers, and the rest use either description texts or the freeAvailable and
        // vipAvailable flags; ComparedBenefitAdapter decides how each is drawn.
        val comparedBenefitList: ArrayList<ComparedBenefitModel> = ArrayList<ComparedBenefitModel>()
        comparedBenefitList.add(ComparedBenefitModel().apply {
            this.title = getString(R.string.LABEL_BENEFIT_HEADER1)
            this.vipDescription = getString(R.string.LABEL_BENEFIT_HEADER3)
            this.freeDescription = getString(R.string.LABEL_BENEFIT_HEADER2)
        })
        comparedBenefitList.add(ComparedBenefitModel().apply {
            this.title = getString(R.string.LABEL_ACCOUNTUPGRADE_UNDO)
            this.freeAvailable = false
            this.vipAvailable = true
        })
        comparedBenefitList.add(ComparedBenefitModel().apply {
            this.title = getString(R.string.LABEL_COMPARED_BENEFIT1)
            this.freeDescription = getString(R.string.LABEL_COMPAREDBENEFIT_FREEBENEFIT1)
            this.vipDescription = getString(R.string.LABEL_LIKE_UNLIMITED)
        })
        comparedBenefitList.add(ComparedBenefitModel().apply {
            this.title = getString(R.string.LABEL_COMPARED_BENEFIT3)
            this.freeDescription = getString(R.string.LABEL_COMPAREDBENEFIT_FREEBENEFIT2)
            this.vipDescription = getString(R.string.LABEL_COMPAREDBENEFIT_VIPBENEFIT2)
        })
        comparedBenefitList.add(ComparedBenefitModel().apply {
            this.title = getString(R.string.LABEL_COMPARED_BENEFIT2)
            this.freeAvailable = false
            this.vipDescription = getString(R.string.LABEL_COMPAREDBENEFIT_FREEBENEFIT3)
        })
        comparedBenefitList.add(ComparedBenefitModel().apply {
            this.title = getString(R.string.LABEL_COMPARED_BENEFIT4)
            this.freeAvailable = false
            this.vipAvailable = true
        })
        comparedBenefitList.add(ComparedBenefitModel().apply {
            this.title = getString(R.string.LABEL_COMPARED_BENEFIT5)
            this.freeAvailable = false
            this.vipAvailable = true
        })
        comparedBenefitList.add(ComparedBenefitModel().apply {
            this.title = getString(R.string.LABEL_COMPARED_BENEFIT6)
            this.freeAvailable = false
            this.vipDescription = getString(R.string.LABEL_COMPAREDBENEFIT_VIPBENEFIT1)
        })
        binding?.recylerViewVIPBenefit?.adapter = ComparedBenefitAdapter(_activityMain, comparedBenefitList)
        binding?.recylerViewVIPBenefit?.layoutManager = LinearLayoutManager(_activityMain)
        // With nested scrolling off, the list scrolls together with the outer ScrollView instead
        // of on its own.
        binding?.recylerViewVIPBenefit?.isNestedScrollingEnabled = false

        // Initial bar value; showUpdatedProgress overwrites it once a completeness value is known.
        binding?.progressBarProfile?.progress = 50

        binding?.textViewSeekerName?.let { button ->
            CommonUtils.setOnClickListener(button) {
                _activityMain.openEditProfile(false)
            }
        }

        // Each tap first re-enables the view. A seeker who needs verification goes to photo
        // verification. A pending or already verified seeker gets the control disabled.
        binding?.textViewVerificationSeeker?.let { button ->
            CommonUtils.setOnClickListener(button) { view ->
                view.isEnabled = true

                if (_activityMain.seekerModel.isVerificationRequired()) {
                    _activityMain.openVerifyPhoto(true)
                } else if (_activityMain.seekerModel.isVerificationRequired() && _activityMain.seekerModel.isVerificationRetryAllowed()) {
                    _activityMain.openVerifyPhoto(false)
                } else if (_activityMain.seekerModel.isVerificationRequired() && _activityMain.seekerModel.isVerificationVipOnly()) {
                    if (!_activityMain.seekerModel.isVip()) {
                        view.isEnabled = false
                        _activityMain.showPlanDialog(false, false, false, PlanType.VIP.value)

                        Handler(Looper.getMainLooper()).postDelayed({
                            view.isEnabled = true
                        }, 2000)
                    }
                } else if (!_activityMain.seekerModel.isVerified() && _activityMain.seekerModel.isVerificationPending()) {
                    view.isEnabled = false
                } else if (_activityMain.seekerModel.isVerified()) {
                    view.isEnabled = false
                }
            }
        }
        // Uses the same version gate as showUpdatedProgress. A missing or older API version opens
        // the plain profile editor, while 1.4 and above refreshes the completion card and opens
        // profile completion.
        binding?.imageButtonSeekerEditProfile?.let { button ->
            CommonUtils.setOnClickListener(button) { view ->
                if (!_activityMain.appConfig.apiVersion.isNullOrEmpty() &&
                    !_activityMain.appConfig.apiVersion.isNullOrBlank()
                ) {
                    if (isVersionBelow(_activityMain.appConfig.apiVersion!!, "1.4")) {
                        _activityMain.openEditProfile(false)
                    } else {
                        _activityMain.runOnUiThread {
                            showUpdatedProgress(_activityMain.seekerModel)
                        }
                        // Passes whether the view is pressed at the time the click is handled.
                        _activityMain.openProfileCompletion(view.isPressed)
                    }
                } else {
                    _activityMain.openEditProfile(false)
                }
            }
        }

        binding?.buttonProfileWarning?.let { button ->
            CommonUtils.setOnClickListener(button) {

                // The order of checks decides the editor mode. A photo warning alone opens it with
                // true. Photo and profile warnings together, a profile warning alone or an account
                // warning open it with false. No warning does nothing.
                if (_activityMain.seekerModel.hasPhotoWarning() && _activityMain.seekerModel.hasProfileWarning()) {
                    _activityMain.openEditProfile(false)
                } else if (_activityMain.seekerModel.hasPhotoWarning()) {
                    _activityMain.openEditProfile(true)
                } else if (_activityMain.seekerModel.hasProfileWarning()) {
                    _activityMain.openEditProfile(false)
                } else if (_activityMain.seekerModel.hasAccountWarning()) {
                    _activityMain.openEditProfile(false)
                }
            }
        }

        binding?.buttonSeekerPreviewProfile?.let { button ->
            CommonUtils.setOnClickListener(button) {
                // The intent is stored on the activity before starting it, and the extras mark the
                // card detail screen as a preview of the current seeker's own card.
                _activityMain.navigationIntent = Intent(_activityMain, CardDetailActivity::class.java).apply {
                    putExtra("BooleanPreviewCard", true)
                    putExtra("SeekerToModel", _activityMain.seekerModel)
                    putExtra("CardDetailType", CardSource.Card.value) }
                _activityMain.startActivity(_activityMain.navigationIntent)
            }
        }

        binding?.imageViewSeekerProfile?.let { image ->
            CommonUtils.setOnClickListener(image) {
                _activityMain.openEditProfile(true)
            }
        }

        binding?.imageViewSeekerFreeCoin?.let { image ->
            CommonUtils.setOnClickListener(image) {
                // Comparing with true handles the nullable flag: null counts as not reached and
                // opens the free coin flow.
                if (true == _activityMain.seekerModel.freeCoinLimitReached) {
                    val response = ResponseModel()
                    response.message = getString(R.string.LABEL_FREECOIN_LIMITREACHED)

                    _activityMain.showResponseDialog(response) {
                    }
                } else {
                    _activityMain.openFreeCoin()
                }
            }
        }

        binding?.linearLayoutUndoAction?.let { relativeLayout ->
            CommonUtils.setOnClickListener(relativeLayout) {
                // While the stored flag "BooleanProfileSectionPressed" is true, tapping Undo does
                // nothing; a missing flag reads as false.
                if (!_activityMain.functionPreferences.preferences.getBoolean("BooleanProfileSectionPressed", false))
                    _activityMain.openBenefitPurchase(BenefitType.Undo)
            }
        }

        binding?.linearLayoutLikeAction?.let { relativeLayout ->
            CommonUtils.setOnClickListener(relativeLayout) {
                _activityMain.openBenefitPurchase(BenefitType.Like)
            }
        }

        binding?.linearLayoutSuperlikeAction?.let { relativeLayout ->
            CommonUtils.setOnClickListener(relativeLayout) {
                _activityMain.openBenefitPurchase(BenefitType.SuperLike)
            }
        }

        binding?.linearLayoutBoostAction?.let { relativeLayout ->
            CommonUtils.setOnClickListener(relativeLayout) {
                _activityMain.openBenefitPurchase(BenefitType.Boost)
            }
        }

        // The Account and Settings tabs set the same views to mirrored states. The tapped tab gets
        // the primary text colour, its active icon and a visible indicator and content panel, and
        // the other tab gets the inverse.
        binding?.linearLayoutAccount?.let { relativeLayout ->
            CommonUtils.setOnClickListener(relativeLayout) {
                // Resources.getColor with a theme argument needs API 23 or higher; null means no
                // theme is applied.
                binding?.textViewTableAccount?.setTextColor(
                    _activityMain.resources.getColor(
                        R.color.THEME_GENERAL_PRIMARY,
                        null
                    )
                )
                binding?.textViewTableSettings?.setTextColor(
                    _activityMain.resources.getColor(
                        R.color.THEME_GENERAL_SENARY,
                        null
                    )
                )

                binding?.linearLayoutVIPBenefit?.visibility = View.VISIBLE
                binding?.linearLayoutAccountSettings?.visibility = View.GONE

                binding?.imageViewAccount?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        _activityMain.resources,
                        R.drawable.icon_profile_account_active,
                        null
                    )
                )
                binding?.imageViewSettings?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        _activityMain.resources,
                        R.drawable.icon_profile_settings_inactive,
                        null
                    )
                )

                binding?.viewIndicatorAccount?.visibility = View.VISIBLE
                binding?.viewIndicatorSettings?.visibility = View.INVISIBLE
            }
        }

        binding?.linearLayoutSettings?.let { relativeLayout ->
            CommonUtils.setOnClickListener(relativeLayout) {
                binding?.textViewTableAccount?.setTextColor(
                    _activityMain.resources.getColor(
                        R.color.THEME_GENERAL_SENARY,
                        null
                    )
                )
                binding?.textViewTableSettings?.setTextColor(
                    _activityMain.resources.getColor(
                        R.color.THEME_GENERAL_PRIMARY,
                        null
                    )
                )

                binding?.linearLayoutVIPBenefit?.visibility = View.GONE
                binding?.linearLayoutAccountSettings?.visibility = View.VISIBLE

                binding?.imageViewAccount?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        _activityMain.resources,
                        R.drawable.icon_profile_account_inactive,
                        null
                    )
                )
                binding?.imageViewSettings?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        _activityMain.resources,
                        R.drawable.icon_profile_settings_active,
                        null
                    )
                )

                binding?.viewIndicatorAccount?.visibility = View.INVISIBLE
                binding?.viewIndicatorSettings?.visibility = View.VISIBLE
            }
        }

        // Shows a dialog with the deactivate title and description, with both a confirm and a
        // cancel action.
        binding?.linearLayoutDeleteAccount?.let { linearLayout ->
            CommonUtils.setOnClickListener(linearLayout) {
                val responseModel = ResponseModel().apply {
                    this.title = _activityMain.resources.getString(R.string.LABEL_DEACTIVATE_ACCOUNTTITLE)
                    this.message = _activityMain.resources.getString(R.string.LABEL_DEACTIVATE_ACCOUNTDESCRIPTION)
                }
                _activityMain.showResponseDialogWithCancel(responseModel, {
                }, {
                })
            }
        }

        binding?.linearLayoutChangeEmail?.let { relativeLayout ->
            CommonUtils.setOnClickListener(relativeLayout) {
                _activityMain.navigationIntent = Intent(_activityMain, ChangeEmailActivity::class.java)
                _activityMain.startActivity(_activityMain.navigationIntent)
            }
        }

        binding?.linearLayoutChangePhoneNumber?.let { relativeLayout ->
            CommonUtils.setOnClickListener(relativeLayout) {
                val intent = Intent(_activityMain, ChangeMobilePhoneActivity::class.java)
                _activityMain.navigationIntent = intent
                // Unlike the other account screens, the phone change screen starts through the
                // activity's resultLauncher, so its result goes back to the activity.
                _activityMain.resultLauncher.launch(intent)
            }
        }

        // Only informs the user through a dialog built from the change-language strings; no
        // setting is changed here.
        binding?.linearLayoutChangeLanguage?.let { relativeLayout ->
            CommonUtils.setOnClickListener(relativeLayout) {
                val response = ResponseModel().apply {
                    this.title = resources.getString(R.string.TITLE_CHANGELANGUAGE)
                    this.message = resources.getString(R.string.CONTENT_CHANGELANGUAGE)
                }
                _activityMain.showResponseDialog(response) {
                }
            }
        }

        binding?.linearLayoutLinkSocialMedia?.let { relativeLayout ->
            CommonUtils.setOnClickListener(relativeLayout) {
                _activityMain.navigationIntent = Intent(_activityMain, UserSocialMediaSettingsActivity::class.java)
                _activityMain.startActivity(_activityMain.navigationIntent)
            }
        }

        binding?.linearLayoutLegalAgreement?.let { relativeLayout ->
            CommonUtils.setOnClickListener(relativeLayout) {
                _activityMain.navigationIntent = Intent(_activityMain, LegalAgreementActivity::class.java)
                _activityMain.startActivity(_activityMain.navigationIntent)
            }
        }

        binding?.linearLayoutSignOut?.let { linearLayout ->
            CommonUtils.setOnClickListener(linearLayout) {
                _activityMain.signOut()
            }
        }

        // Refreshes the completion card from the current model before opening profile completion,
        // passing the pressed state of the tapped view.
        binding?.relativeLayoutProfileComplete?.let { relativeLayout ->
            CommonUtils.setOnClickListener(relativeLayout) { view ->
                _activityMain.runOnUiThread {
                    showUpdatedProgress(_activityMain.seekerModel)
                }

                _activityMain.openProfileCompletion(view.isPressed)
            }
        }

        // The view is disabled for 1000 ms after a tap, so repeated taps within that second do not
        // open the VIP plan dialog again.
        binding?.relativeLayoutVIP?.let { button ->
            CommonUtils.setOnClickListener(button) { view ->
                view.isEnabled = false
                _activityMain.showPlanDialog(false, false, false, PlanType.VIP.value)

                Handler(Looper.getMainLooper()).postDelayed({
                    view.isEnabled = true
                }, 1000)
            }
        }

        binding?.relativeLayoutVerify?.let { button ->
            CommonUtils.setOnClickListener(button) {
                // A seeker who has already submitted verification opens the screen with false,
                // everyone else with true.
                if (_activityMain.seekerModel.isVerificationSubmitted()) _activityMain.openVerifyPhoto(false) else _activityMain.openVerifyPhoto(true)
            }
        }

        // Both switch listeners get this fragment, so their handling can reach the fragment's
        // methods such as showInfoList.
        binding?.switchHideAge?.setOnCheckedChangeListener(PremiumSwitchListener(this))
        binding?.switchAdvertisements?.setOnCheckedChangeListener(FeatureSwitchListener(this))

        binding?.buttonRefferal?.let { button ->
            CommonUtils.setOnClickListener(button) {
                _activityMain.openReferral()
            }
        }

        // Registers the same free coin handler on imageViewSeekerFreeCoin as earlier: when the
        // limit is reached, a dialog shows the limit message; otherwise the free coin screen
        // opens.
        binding?.imageViewSeekerFreeCoin?.let { image ->
            CommonUtils.setOnClickListener(image) {
                if (true == _activityMain.seekerModel.freeCoinLimitReached) {
                    val response = ResponseModel()
                    response.message = getString(R.string.LABEL_FREECOIN_LIMITREACHED)

                    _activityMain.showResponseDialog(response) {
                    }
                } else {
                    _activityMain.openFreeCoin()
                }
            }
        }
    }

    // Called by ProfileSectionDialog when the sheet is cancelled
    fun updateNavigationBar() = _activityMain.refreshNavigation()
}
