/*
 * Deferred card-detail request: on invoke it wraps the consumer in CardDetailConsumer and passes
 * it, with the folder, to getCardDetail.
 */
package app.ui

import com.briroza.kenalan.Models.CardDetailModel

internal class CardDetailLoadAction(
    private val fragment: CardFragment,
    private val folder: String,
    private val consumer: (CardDetailModel) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val callback = CardDetailConsumer(consumer)
        fragment.getCardDetail(folder, callback)
    }
}
