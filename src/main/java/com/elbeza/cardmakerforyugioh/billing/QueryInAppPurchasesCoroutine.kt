package com.elbeza.cardmakerforyugioh.billing

/**
 * 인앱 상품의 구매 내역을 조회한 뒤 BillingManager에서 처리한다.
 */
object QueryInAppPurchasesCoroutine {
    /**
     * The "inapp" type selects one-time products, not subscriptions.
     */
    suspend fun queryInAppPurchases(billingManager: BillingManager) {
        val inAppPurchasesList = billingManager.queryPurchases("inapp")
        billingManager.handleInApp(inAppPurchasesList)
    }
}
