/*
 * Passes one fixed message with the APP_EVENTS category and PurchaseConsumeCallback's tag to
 * w_2.e.b each time b receives a response, ignoring the response itself.
 */
package app.indexing;

import com.facebook.GraphRequest;
import com.facebook.internal.w_2;

import sdk.ApiResponse;
import sdk.LogCategory;

public final class AppIndexCallback implements GraphRequest.b_2 {
    @Override
    public final void b(ApiResponse response) {
        w_2.e.b(LogCategory.APP_EVENTS, PurchaseConsumeCallback.getTag(), "App index sent to FB!");
    }
}
