/*
 * Callbacks from the card stack to its host. A card tap carries the card type and an advertising
 * model that may be null. The other methods report an ad shown or tapped, a dismissal, an action
 * button, and a tap on a seeker's card with its view.
 */
package app.listeners

import android.view.View
import app.enums.CardType
import com.briroza.kenalan.Models.AdvertisingCardModel
import com.briroza.kenalan.Models.SeekerModel

/**
 * Receives the actions of a card in the card stack: its buttons, its advertising card and taps on
 * the card itself.
 */
interface CardStackCallback {
    fun onCardClick(type: CardType, modelAdvertisingCard: AdvertisingCardModel?)
    fun onAdvertisingCardShown(modelAdvertisingCard: AdvertisingCardModel)
    fun onCardDismissed()
    fun onActionClicked()
    fun onAdvertisingCardClick(modelAdvertisingCard: AdvertisingCardModel?, modelSeekerTo: SeekerModel)
    fun onCardClicked(modelSeekerTo: SeekerModel, view: View)
}
