// Stand-in for Play Billing's ProductDetails: what the stand-in store answers for a requested id.
package com.android.billingclient.api;

import java.util.List;

public class ProductDetails {
    public static final class SubscriptionOfferDetails {
        /**
         * This always gives an empty token, whereas the library gives each offer its own.
         */
        public String getOfferToken() {
            return "";
        }
    }

    final String productId;
    final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }

    /** The stand-in store sells no subscriptions, so there are no offers. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return null;
    }
}
