/*
 * Forwards a card tap to the card stack callback with the card's type, attaching the advertising
 * card only for an Ads card whose link has non-blank text; a card with no type ignores the tap.
 */
package app.adapter

import android.view.View
import app.adapter.SeekerCardAdapter.SeekerViewHolder

import app.enums.CardType

import com.briroza.kenalan.Models.SeekerModel

class SeekerCardClickHandler(private val profileFragment: SeekerViewHolder,
                             private val seeker: SeekerModel) : (View) -> Unit {
    override fun invoke(view: View) {
        seeker.cardType?.let {
            if (seeker.cardType == CardType.Ads) {
                // Example: a link of two spaces passes this empty check but fails the blank check,
                // so the callback gets null.
                if (!seeker.advertisingCard?.Link.isNullOrEmpty()) {
                    if (!seeker.advertisingCard?.Link.isNullOrBlank()) profileFragment.cardStackCallback
                            .onCardClick(it, seeker.advertisingCard)
                    else profileFragment.cardStackCallback.onCardClick(it, null)
                } else profileFragment.cardStackCallback.onCardClick(it, null)
            } else profileFragment.cardStackCallback.onCardClick(it, null)
        }
    }
}
