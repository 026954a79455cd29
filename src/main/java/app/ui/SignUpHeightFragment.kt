/*
 * Sign-up step that collects a height from a SeekBar and a smoker choice, then submits them.
 * onCreateView looks up each required child view and wraps them in a SeekBarPanelBinding.
 * onViewCreated relies on that binding: it stores the SignUpActivity, sets the slider range,
 * resets the slider to the default and wires the listeners. onResume gives the activity a new
 * dialogService and hides it. submitHeight shows that dialog and validates a SeekerModel built
 * from the slider and smoker. It then calls the height-update service, or shows the validation
 * response.
 */
package app.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import app.adapter.SpeakingItemClickListener
import app.adapter.SpeakingCheckClickListener
import app.base.BaseFragment
import app.binding.SeekBarPanelBinding
import app.enums.MessageType
import app.ui2.hideDialogOnUiThread
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely
import views.ViewFinder
import com.briroza.kenalan.Activities.SignUpActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R

class SignUpHeightFragment : BaseFragment() {
    /**
     * True only when onViewCreated could set SeekBar.min, which needs API 26 or later.
     */
    var minSeekSupported: Boolean = false
    /**
     * Null until something assigns it; submitHeight copies whatever it holds into
     * SeekerModel.smoker, null included.
     */
    @JvmField var smoker: Boolean? = null
    /**
     * Null until onCreateView runs; every use goes through ?., so earlier calls are skipped
     * instead of throwing.
     */
    @JvmField var binding: SeekBarPanelBinding? = null
    /**
     * Emptied by clearCache, which onDestroyView calls.
     */
    val cache = LinkedHashMap<Any, Any>()
    /**
     * Slider bounds and starting value are in centimetres; the label shows the number followed by
     * " CM".
     */
    val minHeight: Int = 100
    val maxHeight: Int = 200
    val defaultHeight: Int = 152

    override fun clearCache() {
        cache.clear()
    }

    /**
     * Resets the slider to defaultHeight and rewrites the label, for example "152" with " CM".
     */
    fun updateHeightLabel(minSeekSupported: Boolean) {
            (binding?.sliderView as SeekBar?)?.progress = defaultHeight
            if(minSeekSupported) {
                binding?.textView?.text =
                    resources.getString(R.string.LABEL_USER_PROGRESSBAR, defaultHeight.toString(), " CM")
            } else {
                binding?.textView?.text =
                    resources.getString(R.string.LABEL_USER_PROGRESSBAR, defaultHeight.toString(), " CM")
            }
    }

    lateinit var _activitySignUp: SignUpActivity
    /**
     * Inflates with a null parent, so the layout's root must be a RelativeLayout, or the cast at
     * the binding throws ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_signup5, null, false)

        // Every child view is required; a missing one fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Each lookup throws at once if the view is absent, so the binding never holds a null
        // child.
        val buttonSmokerNo = ViewFinder.findChildViewById(R.id.buttonSmokerNo, rootView) as Button?
            ?: throw missingView(R.id.buttonSmokerNo)
        val buttonSmokerYes = ViewFinder.findChildViewById(R.id.buttonSmokerYes, rootView) as Button?
            ?: throw missingView(R.id.buttonSmokerYes)
        val imageButtonDone = ViewFinder.findChildViewById(R.id.imageButtonDoneSignUp5, rootView) as ImageButton?
            ?: throw missingView(R.id.imageButtonDoneSignUp5)
        val layoutSeekBarHeight = ViewFinder.findChildViewById(R.id.layoutSeekBarHeight, rootView) as LinearLayout?
            ?: throw missingView(R.id.layoutSeekBarHeight)
        val seekBarHeight = ViewFinder.findChildViewById(R.id.seekBarHeight, rootView) as SeekBar?
            ?: throw missingView(R.id.seekBarHeight)
        val textViewUserHeight = ViewFinder.findChildViewById(R.id.textViewUserHeight, rootView) as TextView?
            ?: throw missingView(R.id.textViewUserHeight)

        // The arguments are positional, so their order must match the order of
        // SeekBarPanelBinding's constructor parameters.
        binding = SeekBarPanelBinding(
            rootView as RelativeLayout,
            buttonSmokerNo,
            buttonSmokerYes,
            imageButtonDone,
            layoutSeekBarHeight,
            seekBarHeight,
            textViewUserHeight,
        )

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // Each resume puts a new Dialog in the activity's dialogService before hiding it on the UI
        // thread.
        _activitySignUp.dialogService = Dialog(_activitySignUp)
        hideDialogOnUiThread(_activitySignUp.dialogService, _activitySignUp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the host is not a SignUpActivity; onResume and submitHeight read this
        // lateinit field.
        _activitySignUp = activity as SignUpActivity

        // SeekBar.min exists only from API 26; below that the minimum stays 0, so the range is 0
        // to 200 instead of 100 to 200.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            minSeekSupported = true
            (binding?.sliderView as SeekBar?)?.min = minHeight
        }

        (binding?.sliderView as SeekBar?)?.max = maxHeight

        // Runs after max is set, so a progress of 152 falls inside the range.
        updateHeightLabel(minSeekSupported)

        (binding?.sliderView as SeekBar?)?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // The label follows every change, whether from the user or from code, e.g. progress
            // 170 gives "170" with " CM".
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding?.textView?.text =
                    resources.getString(R.string.LABEL_USER_PROGRESSBAR, progress.toString(), " CM")
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Each new touch first resets the slider and label to 152.
                updateHeightLabel(minSeekSupported)
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding?.contentView?.setOnClickListener (SpeakingItemClickListener(1, this, view))
        binding?.primaryButton?.setOnClickListener(SpeakingCheckClickListener(1, this, view))

        binding?.imageButton?.setOnClickWithCallback {
            submitHeight(this)
        }
    }

    companion object {

        /**
         * Runs when the done button is clicked, with the fragment whose slider and smoker value
         * are read.
         */
        fun submitHeight(fragment: SignUpHeightFragment) {
            val activity = fragment._activitySignUp

            // The activity's dialog is shown before validation starts.
            showDialogSafely(activity.dialogService, activity)

            val modelSeeker = SeekerModel()
            // The height is the raw slider progress, or null if the binding is gone.
            modelSeeker.height = (fragment.binding?.sliderView as SeekBar?)?.progress
            modelSeeker.smoker = fragment.smoker

            val statusModel: ResponseModel = modelSeeker.validateHeight(activity)
            // Only a Success state from validateHeight leads to the network call.
            if (statusModel.state == MessageType.Success) {
                val serviceSeeker = activity.serviceSeeker
                serviceSeeker.callService(
                    SignUpResponseListener2(fragment),
                    serviceSeeker._GSON.toJson(modelSeeker),
                    "https://seeker.api.service.example:2053/Seeker/updateUserHeight"
                )
            } else {
                // A failed validation only shows the response, with DefaultAction as its action.
                activity.showResponseDialog(statusModel, DefaultAction)
            }
        }

        const val DEFAULT_INDEX = 0
    }
}
