/*
 * Filters a purchase query result. On an OK response it keeps only purchases that are both
 * acknowledged and PURCHASED; on any other response it passes an empty list.
 */
package com.elbeza.cardmakerforyugioh.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class AcknowledgedPurchasesCoroutine(
    private val billingResult: BillingResult,
    private val purchases: List<Purchase>,
    private val resultBlock: (List<Purchase>?) -> Unit
) {
    fun run() {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            // Example: from acknowledged+PURCHASED, unacknowledged+PURCHASED and
            // acknowledged+PENDING, only the first is kept. resultBlock never receives null here.
            val notAcknowledgePurchases = purchases.filter {
                if (it.isAcknowledged
                ) it.purchaseState == Purchase.PurchaseState.PURCHASED
                else false
            }
            resultBlock.invoke(notAcknowledgePurchases)
        } else {
            resultBlock.invoke(listOf())
        }
    }
}
