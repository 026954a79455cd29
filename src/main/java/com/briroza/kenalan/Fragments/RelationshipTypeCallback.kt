package com.briroza.kenalan.Fragments

import ui.SignUp7Fragment
import com.briroza.kenalan.Models.RelationshipTypeModel
import com.briroza.kenalan.Models.ResponseModel
import com.google.gson.reflect.TypeToken
import app.listeners.ResponseListener

/**
 * Passes active relationship types to onLoaded without storing them on the fragment.
 */
class RelationshipTypeCallback(
    private val fragment: SignUp7Fragment,
    private val onLoaded: (ArrayList<RelationshipTypeModel>) -> Unit
) : ResponseListener {
    override fun onFailure(responseModel: ResponseModel) {
        with(fragment) {
            _activitySignUp.showResponseDialog(responseModel) {
                with(fragment) {
                    // The retry forwards the original onLoaded, so a successful retry reaches the
                    // same consumer; each retry adds one wrapper.
                    _activitySignUp.serviceSeeker.selectActiveRelationshipType(
                        RelationshipTypeCallback(fragment) { onLoaded(it) }
                    )
                }
            }
        }
    }

    override fun onSuccess(responseModel: ResponseModel) {
        when (responseModel.serviceResponseCode) {
            "0" -> onLoaded(
                fragment._activitySignUp._GSON.fromJson(
                    responseModel.data,
                    object : TypeToken<List<RelationshipTypeModel>>() {}.type
                )
            )

            else -> {
                fragment._activitySignUp.showResponseDialog(responseModel) {}
            }
        }
    }

    override fun onError(responseModel: ResponseModel) {
        fragment._activitySignUp.showResponseMessage(responseModel)
    }
}
