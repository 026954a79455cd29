// Stand-in for Google Play Billing's BillingClient: reaches no store and answers unpaid; only a test's call sets a product or purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    private static final Map<String, ProductDetails> testProducts = new HashMap<>();
    private static final Map<String, Purchase> testPurchases = new HashMap<>();
    private static final Map<String, Purchase> ownedPurchases = new HashMap<>();

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    /** For tests only: the store lists this one-time product at this price. */
    public static void addTestProduct(String productId, long priceAmountMicros) {
        testProducts.put(productId, new ProductDetails(productId, priceAmountMicros));
    }

    /** For tests only: the next purchase flow for this product completes with this token. */
    public static void setTestPurchase(String productId, String purchaseToken, String orderId) {
        testPurchases.put(productId, new Purchase(productId, purchaseToken, orderId));
    }

    /** For tests only: forgets the products and purchases that tests set. */
    public static void resetTestState() {
        testProducts.clear();
        testPurchases.clear();
        ownedPurchases.clear();
    }

    /**
     * The context is dropped here; the real builder keeps it to bind to the Play Store service.
     */
    public static Builder newBuilder(Context context) { return new Builder(); }

    public boolean isReady() { return ready; }

    /**
     * Readiness is set at once and setup always reports OK on the main looper, whereas the real
     * client binds to Play asynchronously and can fail; onBillingServiceDisconnected is never
     * called here.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        handler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() { ready = false; }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            handler.post(() -> responseListener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        // Only products added by addTestProduct and asked for as INAPP are found; the real client
        // also returns SUBS products from Play.
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails details = testProducts.get(product.productId);
            if (details != null && ProductType.INAPP.equals(product.productType)) found.add(details);
        }
        handler.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /** Without a purchase set by a test, the flow ends as cancelled by the user: nothing is paid. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return disconnected();
        if (params.productDetailsParamsList.isEmpty()) return result(BillingResponseCode.DEVELOPER_ERROR, "No product");
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        Purchase purchase = testPurchases.remove(productId);
        if (purchase != null) {
            ownedPurchases.put(purchase.getPurchaseToken(), purchase);
            handler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
        } else {
            handler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "Not paid"), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    /** Consumes a purchase that a completed flow returned; any other token is not owned. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        String token = params.getPurchaseToken();
        BillingResult outcome;
        if (!ready) outcome = disconnected();
        else if (token != null && ownedPurchases.remove(token) != null) outcome = result(BillingResponseCode.OK, "");
        else outcome = result(BillingResponseCode.ITEM_NOT_OWNED, "Not owned");
        handler.post(() -> responseListener.onConsumeResponse(outcome, token));
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }

        /**
         * Nothing is recorded, so build never checks for it, whereas the real build throws when
         * pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() { return this; }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }
}
