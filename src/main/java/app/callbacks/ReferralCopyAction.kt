/*
 * A view click handler that copies the given text to the system clipboard as a plain-text clip and
 * then shows a long toast.
 */
package app.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.briroza.kenalan.Activities.ReferralActivity

class ReferralCopyAction(
    val activity: ReferralActivity,
    val text: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The "label" string only describes the clip; the copied content is text.
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(activity, "URL Coppied to clipboard", Toast.LENGTH_LONG).show()
    }
}
