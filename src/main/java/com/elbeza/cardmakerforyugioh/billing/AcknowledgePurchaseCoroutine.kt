/*
 * Sends a purchase acknowledgement to the Play Billing client and routes the answer back into the
 * app. run builds the parameters and calls acknowledgePurchase, whose listener hands the result to
 * launchAcknowledgeResult. That function starts a coroutine on a new main-dispatcher scope, where
 * AcknowledgeResultCoroutine calls the manager's callback.
 */
package com.elbeza.cardmakerforyugioh.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AcknowledgePurchaseCoroutine(
    private val billingManager: BillingManager,
    private val ackPurchaseParams: AcknowledgePurchaseParams.Builder,
    private val purchase: Purchase
) {
    fun run() {
        // The builder is built here, so it must already hold the purchase token when run is
        // called.
        billingManager.billingClient.acknowledgePurchase(ackPurchaseParams.build()) { result ->
            launchAcknowledgeResult(billingManager, purchase, result)
        }
    }

    companion object {
        // The result is handed to the callback on the main thread
        @JvmStatic
        fun launchAcknowledgeResult(billingManager: BillingManager, purchase: Purchase, result: BillingResult) {
            CoroutineScope(Dispatchers.Main).launch {
                AcknowledgeResultCoroutine(billingManager, result, purchase).run()
            }
        }
    }
}
