/*
 * Deferred action that sends the stored purchase to the sheet for subscription verification, with
 * SeekerResponseHandler handling the reply.
 */
package app.ui

import com.briroza.kenalan.Models.PurchaseModel

internal class PurchaseRequestAction(private val host: AccountUpgradeSheet, private val purchase: PurchaseModel) : Function0<Unit> {
    override fun invoke() {
        val builder = SeekerResponseHandler(host)
        host.verifySubscription(purchase, builder)
    }
}
