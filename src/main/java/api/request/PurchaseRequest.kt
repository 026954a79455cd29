/*
 * Sends a package upgrade: the purchase model is serialized by the inherited _GSON and handed,
 * with the listener, to callService.
 */
package api.request

import android.app.Activity
import android.content.Context
import app.connection.ApiService
import app.listeners.ResponseListener
import com.briroza.kenalan.Models.PurchaseModel

class PurchaseRequest(activity: Activity, context: Context): ApiService(activity, context) {
    /**
     * Upgrade seeker package by id
     *
     * @param listener
     * @param modelPurchase
     */
    fun upgradePackage(listener: ResponseListener, modelPurchase: PurchaseModel) {
        // Runs on the caller's model before serializing, so whatever it changes shows in the JSON
        // and stays on that object afterward.
        modelPurchase.clearIdentifiers()

        val json: String = _GSON.toJson(modelPurchase)

        this.callService(listener, json, "https://seeker.api.service.example:2053/Purchase/upgradeSeekerPackageByID")
    }
}
