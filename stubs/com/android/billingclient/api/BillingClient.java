// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), which needs
// the Play Store app. It answers as for an account that has paid for nothing: setup OK, no
// purchases owned, one ProductDetails per requested id, and a purchase flow that the user cancels
// (USER_CANCELED, no purchase). Only a test's own call to FakeBillingStore can make a product owned
// or let the next purchase flow succeed. Answers arrive on the main looper, as the library's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Unlike the library's build(), which throws IllegalArgumentException when no listener is
         * set or enablePendingPurchases() was not called, this build never checks either.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Setup here always reports OK and never calls onBillingServiceDisconnected, whereas the
     * library can fail setup or lose the service.
     */
    public void startConnection(BillingClientStateListener listener) {
        MAIN.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.productType, listener);
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        List<Purchase> owned = FakeBillingStore.ownedPurchases(productType);
        MAIN.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), owned));
    }

    /**
     * Every requested id gets a ProductDetails here, even one not for sale; the library leaves
     * unknown ids out of the list.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        MAIN.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details));
    }

    /**
     * The activity is ignored and no purchase screen appears, and only the first
     * ProductDetailsParams is read.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        ProductDetails product = params.productDetailsParamsList.get(0).productDetails;
        Purchase purchase = FakeBillingStore.takeApprovedPurchase(product.productId, product.productType);
        MAIN.post(() -> {
            if (purchase == null) {
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null);
            } else {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), purchases);
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = FakeBillingStore.acknowledge(params.purchaseToken) ? BillingResponseCode.OK : BillingResponseCode.ERROR;
        MAIN.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(code, "")));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        int code = FakeBillingStore.consume(params.purchaseToken) ? BillingResponseCode.OK : BillingResponseCode.ERROR;
        MAIN.post(() -> listener.onConsumeResponse(new BillingResult(code, ""), params.purchaseToken));
    }
}
