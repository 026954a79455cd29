/*
 * Callback that dismisses the card detail screen by finishing the held activity.
 */
package app.callbacks

import com.briroza.kenalan.Activities.CardDetailActivity

class CardDetailDismissAction(private val activity: CardDetailActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
