/*
 * Handles the reply to a request for active relationship types made through
 * SignUpRelationshipFragment's activity. Code "0" parses the data with the activity's Gson and
 * passes the list to onLoaded, and any other code shows a response dialog. On failure the dialog's
 * action sends selectActiveRelationshipType again with a new callback that forwards to the same
 * onLoaded, so retries can repeat until one succeeds.
 */
package com.briroza.kenalan.Fragments

import app.ui.SignUpRelationshipFragment
import com.briroza.kenalan.Models.RelationshipTypeModel
import com.briroza.kenalan.Models.ResponseModel
import com.google.gson.reflect.TypeToken
import app.listeners.ResponseListener

class RelationshipTypeCallback(
    private val fragment: SignUpRelationshipFragment,
    private val onLoaded: (ArrayList<RelationshipTypeModel>) -> Unit
) : ResponseListener {
    override fun onFailure(responseModel: ResponseModel) {
        with(fragment) {
            activitySignUp.showResponseDialog(responseModel) {
                with(fragment) {
                    activitySignUp.serviceSeeker.selectActiveRelationshipType(
                        RelationshipTypeCallback(fragment) { onLoaded(it) }
                    )
                }
            }
        }
    }

    /**
     * Gson builds an ArrayList for a List type token, which matches the ArrayList that onLoaded
     * takes.
     */
    override fun onSuccess(responseModel: ResponseModel) {
        when (responseModel.serviceResponseCode) {
            "0" -> onLoaded(
                fragment.activitySignUp.gson.fromJson(
                    responseModel.data,
                    object : TypeToken<List<RelationshipTypeModel>>() {}.type
                )
            )

            else -> {
                fragment.activitySignUp.showResponseDialog(responseModel) {}
            }
        }
    }

    /**
     * Errors only show a message; onLoaded is not called and no retry is offered.
     */
    override fun onError(responseModel: ResponseModel) {
        fragment.activitySignUp.showResponseMessage(responseModel)
    }
}
