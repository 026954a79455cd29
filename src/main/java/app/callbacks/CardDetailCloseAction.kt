/*
 * Callback that closes the card detail screen by calling finish on it.
 */
package app.callbacks

import com.briroza.kenalan.Activities.CardDetailActivity

class CardDetailCloseAction(private val activity: CardDetailActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
