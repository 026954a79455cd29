/*
 * Builds a web-service session failure response for the landing screen and hands it to
 * showResponseMessage.
 */
package com.briroza.kenalan.Activities

import com.briroza.kenalan.Models.ResponseModel

internal class LandingResponseLoader(private val activity: LandingActivity) : Function0<Unit> {
    override fun invoke() {
        val responseModel = ResponseModel()
        responseModel.setWebServiceSessionFailure(activity)
        activity.showResponseMessage(responseModel)
    }
}
