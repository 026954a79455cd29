/*
 * Handles the reply to loading the options of one package for a purchase sheet. A success code is
 * parsed into a package model, and its option list replaces the sheet's options. If that list is
 * empty, the sheet closes after a dialog. Otherwise product details are queried for the options,
 * and a UI task is posted when they return. A failure offers a retry that repeats the package
 * selection.
 */
package app.ui

import app.indexing.DispatchRunnable
import app.util.JsonUtils
import app.listeners.ResponseListener
import com.briroza.kenalan.Models.PackageModel
import com.briroza.kenalan.Models.ResponseModel

class PackageOptionsResponseHandler(
    val presenter: PurchaseSheet,
    val packageModel: PackageModel
) : ResponseListener {

    override fun onFailure(model: ResponseModel) {
        presenter.activityCardDetail.showRetryDialog(model) {
            // The old options are reset before the retry, so a repeated request starts from an
            // empty list.
            presenter.packageOptions = ArrayList()
            val servicePackage = presenter.servicePackage
            // A new handler for the same package is passed, so the retried reply comes back
            // through this same logic.
            servicePackage.selectPackageById(
                PackageOptionsResponseHandler(presenter, packageModel),
                packageModel
            )
        }
    }

    override fun onSuccess(model: ResponseModel) {
        val success = model.getServiceResponseCode() == "0"
        if (success) {
            val modelPackage = JsonUtils.fromJson(
                model,
                presenter.activityCardDetail.gson,
                PackageModel::class.java,
                "_activityCardDetail._GSO…PackageModel::class.java)"
            )
            val packageOptions = modelPackage.listModelPackageOption
            // The list is copied into a mutable list, and a missing option list throws here rather
            // than leaving stale options.
            presenter.packageOptions = packageOptions!!.toMutableList()
            if (presenter.packageOptions.isEmpty()) {
                // No options means nothing can be bought, so after the dialog the activity result
                // is set to 0 and the sheet is dismissed.
                presenter.activityCardDetail.showResponseDialog(model) {
                    presenter.activityCardDetail.setResult(0)
                    presenter.dismiss()
                }
            } else {
                // The UI task is posted only from the completion callback, so it runs after the
                // product details for these options are known.
                presenter.queryProductDetails(presenter.packageOptions) {
                    presenter.activityCardDetail.runOnUiThread(DispatchRunnable(presenter, 5))
                }
            }
        } else {
            presenter.activityCardDetail.showResponseDialog(model) { }
        }
    }

    override fun onError(model: ResponseModel) {
        presenter.activityCardDetail.showErrorMessage(model)
    }
}
