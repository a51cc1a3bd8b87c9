/*
 * Relays the billing client's connection events. A setup result with response code 0 (OK in Play
 * Billing) reaches the manager's callback as onBillingConnected, and any other code goes to
 * onFailure. A disconnect only clears the shared connected flag in BillingManagerHolder and does
 * not notify the callback.
 */
package com.elbeza.cardmakerforyugioh.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class BillingConnectionListener implements BillingClientStateListener {
    final BillingManager billingManager;
    public BillingConnectionListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }
    public void onBillingServiceDisconnected() {
        BillingManagerHolder.INSTANCE.setConnected(false);
    }
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            this.billingManager.callback.onBillingConnected();
        } else {
            this.billingManager.callback.onFailure(billingResult.getResponseCode());
        }
    }
}
