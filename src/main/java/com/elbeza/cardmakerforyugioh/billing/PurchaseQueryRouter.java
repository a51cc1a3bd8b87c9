/*
 * The stored Function1 travels with each query result so the chosen handler can report back to
 * whoever started the query. Mode 0 sends the result to BillingManager.onSubscriptionsChecked and
 * every other mode sends it to onInAppPurchasesChecked.
 */
package com.elbeza.cardmakerforyugioh.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Routes a purchases query result to one of two handlers, selected by mode
public final class PurchaseQueryRouter implements PurchasesResponseListener {
    /**
     * Only 0 selects the subscription handler; 1 or any other value selects the in-app handler.
     */
    public final int mode;
    public final Function1 listener;
    public PurchaseQueryRouter(int mode, Function1 listener) {
        this.mode = mode;
        this.listener = listener;
    }
    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        switch (this.mode) {
            case 0:
                BillingManager.onSubscriptionsChecked(this.listener, result, purchases);
                break;
            default:
                BillingManager.onInAppPurchasesChecked(this.listener, result, purchases);
                break;
        }
    }
}
