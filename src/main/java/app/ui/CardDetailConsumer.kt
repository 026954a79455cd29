/*
 * Adapts a CardDetailModel callback into a function object that passes each response straight
 * through.
 */
package app.ui

import com.briroza.kenalan.Models.CardDetailModel

class CardDetailConsumer(
    private val consumer: (CardDetailModel) -> Unit,
) : (CardDetailModel) -> Unit {
    override fun invoke(response: CardDetailModel) {
        consumer(response)
    }
}
