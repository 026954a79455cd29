/*
 * Sends a like: the model is serialized by the inherited _GSON and passed, with the listener, to
 * callService for one endpoint.
 */
package api.request

import android.app.Activity
import android.content.Context
import app.connection.ApiService
import app.listeners.ResponseListener
import com.briroza.kenalan.Models.LikeModel

class LikeRequest (activity: Activity, context: Context): ApiService(activity, context){
    /**
     * Insert like
     *
     * @param listener
     * @param modelLike
     */
    fun insertLike(listener: ResponseListener, modelLike: LikeModel) {
        // Called on the caller's own object, not on a clone, before the JSON is built.
        modelLike.clearIdentifiers()

        val json: String = _GSON.toJson(modelLike)

        this.callService(listener, json, "https://seeker.api.service.example:2053/Like/insertLikeBySeekerID")
    }
}
