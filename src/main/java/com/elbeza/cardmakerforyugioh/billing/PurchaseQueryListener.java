/*
 * Forwards two Play Billing callbacks to BillingManager-side code, each time passing the manager
 * given at construction. A purchases-query result goes to BillingManager.acknowledgeOnResume, and
 * a consume result with its token goes to RemoveAdRefundCheckCoroutine.clearRemoveAdFlag.
 */
package com.elbeza.cardmakerforyugioh.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

// Listener for both a purchases query and a consume response
public final class PurchaseQueryListener implements PurchasesResponseListener, ConsumeResponseListener {
    public final BillingManager manager;
    public PurchaseQueryListener(BillingManager manager) { this.manager = manager; }
    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        BillingManager.acknowledgeOnResume(this.manager, result, purchases);
    }
    @Override
    public void onConsumeResponse(BillingResult result, String token) {
        RemoveAdRefundCheckCoroutine.clearRemoveAdFlag(this.manager, result, token);
    }
}
