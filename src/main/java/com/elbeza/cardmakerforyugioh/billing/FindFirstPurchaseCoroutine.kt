/*
 * Gives resultBlock the first purchase, in list order, that is both acknowledged and PURCHASED, or
 * null when none matches or the list is empty.
 */
package com.elbeza.cardmakerforyugioh.billing

import com.android.billingclient.api.Purchase

class FindFirstPurchaseCoroutine(
    private val purchases: List<Purchase>,
    private val resultBlock: (Purchase?) -> Unit
) {
    fun run() {
        val first = purchases.find {
            if (it.isAcknowledged
            ) it.purchaseState == Purchase.PurchaseState.PURCHASED
            else false
        }
        resultBlock(first)
    }
}
