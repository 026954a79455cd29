/*
 * Handles the relationship-type lookup response for DreamPersonActivity and hands the parsed list
 * to callback. Errors show a message, retryable failures offer a retry that re-sends the same call
 * with a fresh callback, and successes parse data only when serviceResponseCode is "0".
 */
package com.briroza.kenalan.Activities

import app.listeners.ResponseListener
import com.briroza.kenalan.Models.RelationshipTypeModel
import com.briroza.kenalan.Models.ResponseModel
import com.google.gson.reflect.TypeToken

class RelationshipTypeCallback( private val activity: DreamPersonActivity, private val callback: (List<RelationshipTypeModel>) -> Unit ): ResponseListener {
    override fun onError(responseModel: ResponseModel) {
        // Handle failure logic here
        activity.showErrorMessage(responseModel)
    }

    override fun onFailure(responseModel: ResponseModel) {
        // Handle retryable error logic here
        activity. showRetryDialog(responseModel) {
            // Each retry wraps the current callback again, so repeated retries nest one more
            // wrapper per attempt.
            val relationshipTypeCallbackWrapper = RelationshipTypeCallbackWrapper(callback)
            activity.seekerRequest.callService(
                RelationshipTypeCallback(activity, relationshipTypeCallbackWrapper ),
                activity.seekerRequest._GSON.toJson( null ),
                "https://seeker.api.service.example:2053/RelationshipType/selectActiveRelationshipType"
            )
        }
    }

    override fun onSuccess(responseModel: ResponseModel) {
        // Handle the response logic here
        val isValidResponse = responseModel.serviceResponseCode == "0"

        if( isValidResponse ) {
            // A TypeToken keeps the List element type that generics would erase, so fromJson
            // builds RelationshipTypeModel items.
            val type = object : TypeToken<List<RelationshipTypeModel>>() {}.type
            val relationshipLists: List<RelationshipTypeModel> = activity.gson.fromJson(responseModel.data, type )
            callback( relationshipLists )
        }
        else {
            // On any other code the callback is never called, so the caller gets no list.
            activity.showResponseDialog( responseModel ) {
                // do nothing here
            }
        }
    }
}
