// Stand-in for the suspend extensions of Play Billing's billing-ktx (file facade
// BillingClientKotlinKt): each waits for the stand-in BillingClient's callback answer.
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Unlike billing-ktx's data class, this plain class compares by identity.
 */
class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    suspendCoroutine { continuation ->
        acknowledgePurchase(params) { continuation.resume(it) }
    }

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    suspendCoroutine { continuation ->
        consumeAsync(params) { result, token -> continuation.resume(ConsumeResult(result, token)) }
    }
