/*
 * Turns the callback-based purchases query into a coroutine result. Response code 0 resumes the
 * waiting continuation with the purchase list. Any other code resumes it with a failure wrapping
 * an exception that carries the billing debug message.
 */
package com.elbeza.cardmakerforyugioh.billing;

import kotlin.ResultKt;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class PurchaseQueryContinuation implements PurchasesResponseListener {
    final Continuation continuation;
    public PurchaseQueryContinuation(Continuation continuation) {
        this.continuation = continuation;
    }
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchasesList) {
        if (billingResult.getResponseCode() == 0) {
            this.continuation.resumeWith(purchasesList);
        } else {
            String message = "Query failed: " + billingResult.getDebugMessage();
            Throwable exception = new Exception(message);
            // createFailure wraps the exception so that resumeWith raises it at the suspension
            // point instead of returning it as a normal value.
            Object error = ResultKt.createFailure(exception);
            this.continuation.resumeWith(error);
        }
    }
}
