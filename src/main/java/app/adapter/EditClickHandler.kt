package app.adapter

import android.view.View
import app.adapter.SeekerCardAdapter.SeekerViewHolder

/**
 * A tap on the card's super-like button swipes the card up through the card listener; the view is
 * ignored.
 */
class EditClickHandler(private val profileFragment: SeekerViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        profileFragment.cardStackCallback.onCardDismissed()
    }
}
