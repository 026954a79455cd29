/*
 * Posted as a Runnable; for kind 1 it scrolls the referral screen's scroll view to the top, and
 * any other kind does nothing.
 */
package app.callbacks

import android.view.View
import android.widget.ScrollView
import com.briroza.kenalan.Activities.ReferralActivity

/**
 * After the referral dashboard is shown (kind 1), its scroll view goes back to the top.
 */
class ProfileUpdateController(private val activity: ReferralActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 1) return
        (activity._bindingActivityReferral.questionTypeRecycler as ScrollView).fullScroll(View.FOCUS_UP)
    }
}
