/*
 * Serializes a card-detail model with the inherited _GSON and hands the JSON, with the listener,
 * to callService for one fixed endpoint.
 */
package api.request

import android.app.Activity
import android.content.Context
import app.connection.ApiService
import app.listeners.ResponseListener
import com.briroza.kenalan.Models.CardDetailModel

class CardDetailRequest(activity: Activity, context: Context): ApiService(activity, context) {
    /**
     * Select card by seeker id
     *
     * @param listener
     * @param modelCardDetail
     */
    fun selectCardBySeekerId(listener: ResponseListener, modelCardDetail: CardDetailModel) {
        // Acts on the caller's own model before serializing, so any change it makes reaches the
        // JSON and persists after the call.
        modelCardDetail.ClearSeekerFrom()

        val json: String = _GSON.toJson(modelCardDetail)

        this.callService(listener, json, "https://seeker.api.service.example:2053/Seeker/selectCardBySeekerID")
    }
}
