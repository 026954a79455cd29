/*
 * Shows a bottom sheet of profile-completeness sections and sends a tapped section to the screen
 * that edits it. The itemSelected flag links the selection callback to onDismiss. A selection sets
 * the flag before it calls dismiss, so onDismiss leaves the "BooleanProfileSectionPressed"
 * preference alone once and resets the flag. A dismissal without a selection clears that
 * preference. Cancelling also clears it and asks the profile fragment to refresh the navigation
 * bar on the UI thread.
 */
package app.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ProfileSectionAdapter
import app.binding.DreamPersonListBinding
import app.enums.ProfileSectionType
import app.listeners.ProfileSectionListenerHolder
import com.briroza.kenalan.Activities.DreamPersonActivity
import com.briroza.kenalan.Activities.InterestActivity
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Activities.ProfileQuestionActivity
import com.briroza.kenalan.Models.CompletenessProfileModel
import com.briroza.kenalan.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet listing profile sections. It reads its MainActivity host's preferences, controller
 * and launcher directly. The sections travel in its arguments, so the system can create the sheet
 * again after a restart.
 */
class ProfileSectionDialog() : BottomSheetDialogFragment() {
    constructor(profileItems: List<CompletenessProfileModel>) : this() {
        arguments = bundleOf("profileItems" to ArrayList(profileItems))
    }
    /**
     * The cast runs on each access, so the sheet must be attached to a MainActivity, or the access
     * throws.
     */
    private val activity get() = requireActivity() as MainActivity
    /**
     * The list is read from the arguments on each access. If the no-argument constructor built the
     * sheet and nothing set the arguments, requireArguments throws.
     */
    private val profileItems: List<CompletenessProfileModel> get() = requireArguments().getParcelableArrayList<CompletenessProfileModel>("profileItems")!!
    var binding: DreamPersonListBinding? = null
    var itemSelected = false

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        activity.functionPreferences.preferences.edit().putBoolean("BooleanProfileSectionPressed", false).apply()

        val mainController = activity.profileFragment
        activity.runOnUiThread { mainController.updateNavigationBar() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_profile_section, container, false)

        binding = DreamPersonListBinding.bind(view)

        return binding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (itemSelected) {
            itemSelected = false
        } else {
            activity.functionPreferences.preferences.edit().putBoolean("BooleanProfileSectionPressed", false).apply()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val profileListener = object : ProfileSectionListenerHolder() {
            override fun onSectionSelected(id: Int) {
                itemSelected = true

                // Interests and DreamPerson store their intent in navigationIntent and launch it
                // through the activity's result launcher. AboutMe calls openEditProfile(false).
                // Any other id starts ProfileQuestionActivity without waiting for a result.
                when (id) {
                    ProfileSectionType.AboutMe.code -> {
                        dismiss()

                        activity.openEditProfile(false)
                    }
                    ProfileSectionType.Interests.code -> {
                        dismiss()

                        activity.navigationIntent = Intent(activity, InterestActivity::class.java)
                        activity.resultLauncher.launch(activity.navigationIntent)
                    }
                    ProfileSectionType.DreamPerson.code -> {
                        dismiss()

                        activity.navigationIntent = Intent(activity, DreamPersonActivity::class.java)

                        activity.resultLauncher.launch(activity.navigationIntent)
                    }
                    else -> {
                        dismiss()
                        activity.startActivity(Intent(activity, ProfileQuestionActivity::class.java))
                    }
                }
            }
        }

        // The adapter gets the section list and the listener above, and that listener reports a
        // tapped section by its id.
        binding?.recyclerView?.adapter = ProfileSectionAdapter(activity, profileItems, profileListener)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding?.imageButton?.setOnClickListener { dismiss() }

        binding?.relativeLayout?.setOnClickListener {
            dismiss()
        }

        // The empty listener makes the inner layout take taps itself, so taps on the sheet's
        // content don't reach the outer layout's dismiss.
        binding?.linearLayout?.setOnClickListener {
        }
    }
}
