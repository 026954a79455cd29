/*
 * Files a seeker report: the model is serialized with the inherited _GSON and passed, with the
 * listener, to callService for one endpoint.
 */
package api.request

import android.app.Activity
import android.content.Context
import app.connection.ApiService
import app.listeners.ResponseListener
import com.briroza.kenalan.Models.SeekerReportModel

class SeekerReportRequest(activity: Activity, context: Context) : ApiService(activity, context) {
    /**
     * Insert seeker report
     *
     * @param listener
     * @param modelSeekerReport
     */
    fun insertSeekerReport(listener: ResponseListener, modelSeekerReport: SeekerReportModel) {
        // Changes the caller's own model, not a clone, and must run before toJson for the change
        // to appear in the sent JSON.
        modelSeekerReport.clearSeekerIDFrom()

        val json: String = _GSON.toJson(modelSeekerReport)

        this.callService(listener, json, "https://seeker.api.service.example:2053/SeekerReport/insertSeekerReport")
    }
}
