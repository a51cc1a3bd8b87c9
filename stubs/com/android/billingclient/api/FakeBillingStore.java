// TEST HOOK of the Play Billing stand-in: the purchases the stand-in "store" knows of. Only tests
// call own(), approveNextPurchase() and reset(); nothing in src/main may call them. Without them
// the stand-in answers as for an unpaid account.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class FakeBillingStore {
    private static final List<Purchase> owned = new ArrayList<>();
    private static boolean approveNext;

    private FakeBillingStore() {}

    /** Test only: the account owns productId (an in-app product), bought and acknowledged earlier. */
    public static synchronized void own(String productId) {
        owned.add(new Purchase(productId, BillingClient.ProductType.INAPP, UUID.randomUUID().toString(), true));
    }

    /** Test only: the next purchase flow completes with a paid, not yet acknowledged purchase. */
    public static synchronized void approveNextPurchase() {
        approveNext = true;
    }

    /** Test only: back to an unpaid account. */
    public static synchronized void reset() {
        owned.clear();
        approveNext = false;
    }

    static synchronized List<Purchase> ownedPurchases(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (purchase.productType.equals(productType)) list.add(purchase);
        }
        return list;
    }

    /**
     * With approveNext set, this adds a second purchase of an in-app id that is already owned and
     * not consumed; Play would answer such a flow with ITEM_ALREADY_OWNED.
     */
    static synchronized Purchase takeApprovedPurchase(String productId, String productType) {
        if (!approveNext) return null;
        approveNext = false;
        Purchase purchase = new Purchase(productId, productType, UUID.randomUUID().toString(), false);
        owned.add(purchase);
        return purchase;
    }

    static synchronized boolean acknowledge(String token) {
        for (Purchase purchase : owned) {
            if (purchase.purchaseToken.equals(token)) {
                purchase.acknowledged = true;
                return true;
            }
        }
        return false;
    }

    static synchronized boolean consume(String token) {
        for (Purchase purchase : owned) {
            if (purchase.purchaseToken.equals(token)) {
                owned.remove(purchase);
                return true;
            }
        }
        return false;
    }
}
