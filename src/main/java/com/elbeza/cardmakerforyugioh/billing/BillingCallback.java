/*
 * Callbacks through which billing code reports a connection, a purchase, a failure code or a
 * refund check.
 */
package com.elbeza.cardmakerforyugioh.billing;

import com.android.billingclient.api.Purchase;

public interface BillingCallback {
    void onBillingConnected();
    void onSuccess(Purchase purchase);
    void onFailure(int billingResponseCode);
    void onRefundCheck();
}
