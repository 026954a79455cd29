package app.adapter

import android.view.View

/**
 * Any click on the card goes to the card listener's edit action; the view is ignored.
 */
class EditClickHandler(private val profileFragment: ProfileHost.CardViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        profileFragment.cardListener.onEditClick()
    }
}
