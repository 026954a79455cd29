package app.adapter

import android.view.View
import app.adapter.SeekerCardAdapter.SeekerViewHolder

/**
 * Any click on the card goes to the card listener's edit action; the view is ignored.
 */
class EditClickHandler(private val profileFragment: SeekerViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        profileFragment.cardStackCallback.onCardDismissed()
    }
}
