/*
 * Wraps a callback so it can be passed wherever a function taking a CardDetailModel is expected,
 * and forwards each model to it unchanged.
 */
package com.briroza.kenalan.Fragments

import com.briroza.kenalan.Models.CardDetailModel

class CardDetailConsumer(private val callback: (CardDetailModel) -> Unit) : (CardDetailModel) -> Unit {
    override fun invoke(cardDetail: CardDetailModel) = callback(cardDetail)
}
