/*
 * Reports the outcome of one acknowledgement to the billing manager's callback: an OK response
 * calls onSuccess with the purchase, and any other response code calls onFailure with that code.
 */
package com.elbeza.cardmakerforyugioh.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class AcknowledgeResultCoroutine(
    private val billingManager: BillingManager,
    private val billingResult: BillingResult,
    private val purchase: Purchase
) {
    fun run() {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            billingManager.callback.onSuccess(purchase)
        } else {
            billingManager.callback.onFailure(billingResult.responseCode)
        }
    }
}
