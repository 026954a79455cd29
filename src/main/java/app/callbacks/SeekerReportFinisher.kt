/*
 * Ends SeekerReportActivity and hands result code 110 back to the activity that launched it.
 */
package app.callbacks

import com.briroza.kenalan.Activities.SeekerReportActivity

class SeekerReportFinisher(private val activity: SeekerReportActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(110)
        activity.finish()
    }
}
