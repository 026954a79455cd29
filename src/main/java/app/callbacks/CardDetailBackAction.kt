/*
 * Callback that leaves the card detail screen by finishing the held activity.
 */
package app.callbacks

import com.briroza.kenalan.Activities.CardDetailActivity

class CardDetailBackAction(private val activity: CardDetailActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
