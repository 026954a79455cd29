/*
 * Forwards each CardDetailModel it receives, unchanged, to the wrapped callback.
 */
package com.briroza.kenalan.Activities

import com.briroza.kenalan.Models.CardDetailModel

internal class CardDetailCallbackWrapper(private val callback: Function1<CardDetailModel, Unit>) :
    Function1<CardDetailModel, Unit> {
    override fun invoke(item: CardDetailModel) {
        callback.invoke(item)
    }
}
