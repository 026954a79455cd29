/*
 * Handles the reply to a package lookup made for an AccountUpgradeSheet. A "0" service code is
 * parsed into a PackageModel, and its option list replaces the sheet's packageOptions. If that
 * list is empty, the response is shown and its action cancels the activity result and dismisses
 * the sheet. Otherwise product details are queried and the options are bound on the UI thread. A
 * failure offers a retry that clears the options and sends selectPackageById again, with a fresh
 * handler for the same packageModel.
 */
package app.ui

import android.app.Activity
import app.util.JsonUtils
import app.listeners.ResponseListener
import com.briroza.kenalan.Models.PackageModel
import com.briroza.kenalan.Models.ResponseModel

class PackageResultHandler(val context: AccountUpgradeSheet, val packageModel: PackageModel) : ResponseListener
{
    override fun onFailure(responseModel: ResponseModel) {
        val context = context

        context.activityMain.showRetryDialog(responseModel) {
            // Clear the list of packages...
            context.packageOptions = ArrayList()

            // Query service-side for products...
            context.packageService.selectPackageById(
                PackageResultHandler(context, packageModel), packageModel
            )
        }
    }

    override fun onSuccess(responseModel: ResponseModel) {
        val context = context

        val isTryAgain = responseModel.serviceResponseCode == "0"
        if (isTryAgain) {
            val newPackageModel = JsonUtils.fromJson(
                responseModel,
                context.activityMain.gson,
                PackageModel::class.java,
                "_activityMain.gson.from\u2026PackageModel::class.java)"
            ) as PackageModel

            // The !! throws if the parsed model has no option list, so a "0" reply without options
            // crashes instead of reaching the empty-list branch.
            context.packageOptions = newPackageModel.listModelPackageOption!!.toMutableList()

            if (context.packageOptions.isEmpty()) {
                context.activityMain.showResponseDialog(responseModel) {
                    context.activityMain.setResult(Activity.RESULT_CANCELED)
                    context.dismiss()
                }
            } else {
                context.queryProductDetails(context.packageOptions) {
                    context.activityMain.runOnUiThread { context.bindPackageOptions() }
                }
            }
        } else {
            // Any other code only shows the response, with an empty action.
            context.activityMain.showResponseDialog(responseModel) { }
        }
    }

    override fun onError(responseModel: ResponseModel) {
        val context = context

        context.activityMain.showErrorMessage(responseModel)
    }
}
