/*
 * Puts CardAction set to the superchat value on the navigation intent, returns that intent with
 * result code 100 and finishes the activity.
 */
package app.callbacks

import com.briroza.kenalan.Activities.CardDetailActivity

class CardDetailSuperchatAction(val activity: CardDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.navigationIntent.putExtra("CardAction", "STRING_INTENT_VALUE_SUPERCHAT")
        activity.setResult(100, activity.navigationIntent)
        activity.finish()
    }
}
