/*
 * Serializes a package model as given with the inherited _GSON and passes it, with the listener,
 * to callService for the package-lookup endpoint.
 */
package api.request

import android.app.Activity
import android.content.Context
import app.connection.ApiService
import app.listeners.ResponseListener
import com.briroza.kenalan.Models.PackageModel

class PackageRequest(activity: Activity, context: Context) : ApiService(activity, context) {
    /**
     * Select package by id
     *
     * @param listener
     * @param modelPackage
     */
    fun selectPackageById(listener: ResponseListener, modelPackage: PackageModel) {
        // Unlike the like and purchase calls, nothing is cleared before serializing.
        val json: String = _GSON.toJson(modelPackage)

        this.callService(listener, json, "https://seeker.api.service.example:2053/Package/selectPackageByID")
    }
}
