package app.ui

import com.briroza.kenalan.Models.ResponseModel

class RetryableResponseConsumer(
    private val viewModel: PurchaseSheet,
) : (ResponseModel) -> Unit {
    /**
     * Every response becomes a dialog whose action is a RetryAction on the same view
     * model.
     */
    override fun invoke(response: ResponseModel) {
        viewModel.activityCardDetail.showResponseDialog(response, RetryAction(viewModel))
    }
}
