// Stand-in for Google Play Billing's ProductDetails: a one-time product's id and price.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final OneTimePurchaseOfferDetails offerDetails;

    ProductDetails(String productId, long priceAmountMicros) {
        this.productId = productId;
        this.offerDetails = new OneTimePurchaseOfferDetails(priceAmountMicros);
    }

    public String getProductId() { return productId; }

    /**
     * Never null here; the real method gives null for a subscription product.
     */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return offerDetails; }

    public static final class OneTimePurchaseOfferDetails {
        private final long priceAmountMicros;

        OneTimePurchaseOfferDetails(long priceAmountMicros) { this.priceAmountMicros = priceAmountMicros; }

        public long getPriceAmountMicros() { return priceAmountMicros; }
    }
}
