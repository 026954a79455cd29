package app.callbacks

import android.content.Intent
import com.briroza.kenalan.Activities.ChangeEmailActivity
import com.briroza.kenalan.Activities.MainActivity

/**
 * Callback that builds an intent for ChangeEmailActivity with BooleanAddEmailUrgent set to true,
 * stores it in the activity's navigationIntent, and then starts it.
 */
class OpenChangeEmailActivity(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.navigationIntent = Intent(activity, ChangeEmailActivity::class.java)
            .putExtra("BooleanAddEmailUrgent", true)
        activity.startActivity(activity.navigationIntent)
    }
}
