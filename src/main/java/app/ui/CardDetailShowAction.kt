/*
 * On invoke, swipes the card stack left first, then calls undoCard with the stored model and view.
 */
package app.ui

import android.view.View
import com.briroza.kenalan.Models.CardDetailModel

internal class CardDetailShowAction(
    private val fragment: CardFragment,
    private val model: CardDetailModel,
    private val view: View,
) : () -> Unit {
    override fun invoke() {
        fragment.swipeLeft()
        fragment.undoCard(model, view)
    }
}
