/*
 * Wraps a Play Billing client bound to one Activity. Construction builds the client and starts its
 * connection. Purchase results from the listener are acknowledged when purchased, and failures go
 * to the replaceable callback. Query methods either hand results to small listener objects or
 * suspend until a continuation resumes, and the companion functions are where those listeners
 * land, hopping to the main dispatcher before calling caller blocks. The refund path runs on the
 * IO dispatcher: it collects owned in-app purchases, builds credentials from a database snapshot,
 * checks each purchase token in turn, and then sets the shared holder's completion flag.
 */
package com.elbeza.cardmakerforyugioh.billing

import android.app.Activity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.google.auth.oauth2.GoogleCredentials
import com.google.firebase.database.FirebaseDatabase

import java.net.URL

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

import org.json.JSONObject

class BillingManager(
    internal val activity: Activity,
    @JvmField var callback: BillingCallback
) {
    /**
     * Only an OK result with a non-null list leads to acknowledgement. Any other code, user
     * cancellation included, is passed unchanged to callback.onFailure once per update.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            for (purchase in list) {
                confirmPurchase(purchase)
            }
        } else {
            callback.onFailure(responseCode)
        }
    }
    /**
     * enablePendingPurchases lets pending purchases reach the listener, but confirmPurchase leaves
     * them alone until their state becomes PURCHASED.
     */
    val billingClient: BillingClient =
        BillingClient.newBuilder(activity)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

    init {
        // The connection starts as soon as the manager exists. Calls that check isReady, such as
        // onResume, do nothing until the connection listener has reported back.
        billingClient.startConnection(BillingConnectionListener(this))
    }

    /**
     * Purchases already in flight report to whichever callback is set when their result arrives,
     * not the one set when they began.
     */
    fun updateCallback(newCallback: BillingCallback) {
        this.callback = newCallback
    }

    fun refundCheck() {
        // Returns at once; the work runs in a new IO scope that nothing here cancels.
        CoroutineScope(Dispatchers.IO).launch {
            QueryInAppPurchasesCoroutine.queryInAppPurchases(this@BillingManager)
        }
    }

    // Looks up every owned in-app purchase at the Play Developer API, using the service account stored under "key"
    internal suspend fun handleInApp(purchases: List<Purchase>) {
        // Every exit path sets isCheckCompleted, including an empty purchase list and an empty
        // snapshot, so code waiting on the flag is always released.
        if (purchases.isEmpty()) {
            BillingManagerHolder.INSTANCE.isCheckCompleted = true
            return
        }

        val refundTokenList = mutableMapOf<String, String>()
        for (purchase in purchases) {
            // Keyed by the first product id only, so two purchases of the same product leave just
            // the later token in the map.
            refundTokenList[purchase.products[0]] = purchase.purchaseToken
        }

        val databaseRef = FirebaseDatabase.getInstance().getReference("key")

        val dataSnapshot = databaseRef.get().await()
        // A missing or non-map value becomes an empty map and ends the check early.
        val sa = dataSnapshot.value as? Map<*, *> ?: emptyMap<Any, Any>()

        if (sa.isEmpty()) {
            BillingManagerHolder.INSTANCE.isCheckCompleted = true
            return
        }

        // The map is turned back into JSON text because GoogleCredentials reads the service
        // account from a stream.
        val sa2Json = JSONObject(sa).toString()

        // refreshAccessToken makes a network call, so this method must not be run on the main
        // thread.
        val credentials = GoogleCredentials
            .fromStream(sa2Json.byteInputStream())
            .createScoped("https://www.googleapis.com/auth/androidpublisher")
            .refreshAccessToken()
        val token = credentials.tokenValue

        // Tokens are checked one after another, and each withContext call finishes before the next
        // URL is built; two purchases mean two sequential requests with the same access token.
        for ((key, value) in refundTokenList) {
            val url = URL("https://www.googleapis.com/androidpublisher/v3/applications/com.elbeza.cardmakerforyugioh/purchases/products/${key}/tokens/${value}?access_token=${token}")

            withContext(Dispatchers.IO) {
                RemoveAdRefundCheckCoroutine.checkRemoveAdRefund(url, this@BillingManager, value)
            }
        }

        BillingManagerHolder.INSTANCE.isCheckCompleted = true
    }

    /**
     * Turns the asynchronous query into a suspend call. Under suspendCoroutine,
     * PurchaseQueryContinuation has to resume the continuation exactly once, or the caller hangs
     * or throws.
     */
    internal suspend fun queryPurchases(productType: String): List<Purchase> = suspendCoroutine { continuation ->
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(productType).build(),
            PurchaseQueryContinuation(continuation)
        )
    }

    fun checkInAppPurchase(productType: String, resultBlock: (List<Purchase>) -> Unit) {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        // Results arrive through PurchaseQueryRouter tagged 1, while checkSubscribed queries SUBS
        // with tag 0.
        billingClient.queryPurchasesAsync(params, PurchaseQueryRouter(1, resultBlock))
    }

    fun checkSubscribed(productType: String, resultBlock: (List<Purchase>) -> Unit) {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(params, PurchaseQueryRouter(0, resultBlock))

    }

    fun confirmPurchase(purchase: Purchase) {
        // Only purchased, unacknowledged purchases are acknowledged, so a pending one is skipped
        // until a later call sees it purchased.
        if(purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if(purchase.isAcknowledged.not()) {
                val builder = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)

                AcknowledgePurchaseCoroutine(this, builder, purchase).run()
            }
        }
    }

    fun dispose() {
        billingClient.endConnection()
    }

    /**
     * Builds one product entry per id, all with the same billingType. The default resultBlock
     * discards the details.
     */
    fun getProductDetails(
        sku: Array<String>,
        billingType: String, resultBlock: (List<ProductDetails>) -> Unit = IgnorePurchases.INSTANCE as (List<ProductDetails>) -> Unit) {

        val productList = ArrayList<QueryProductDetailsParams.Product>()
        sku.forEach {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder().apply {
                    setProductId(it)
                    setProductType(billingType)
                }.build()
            )
        }

        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().apply {
                setProductList(productList)
            }.build()
        ) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // resultBlock runs only on OK, so on any error the caller gets no call at all.
                resultBlock(productDetailsList)
            }
        }
    }

    fun onResume(type: String) {
        if (billingClient.isReady) {
            // Runs only when the client is ready. Before the connection completes, a resume does
            // not query.
            billingClient.queryPurchasesAsync(type, PurchaseQueryListener(this))
        }
    }

    fun purchaseProduct(productDetails: ProductDetails) {
        val productDetailsParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
        // A subscription needs an offer token, and the first offer is used. A subscription with no
        // offers fails with ERROR before any flow is launched.
        if("subs" == productDetails.productType) {
            val offerToken = productDetails.subscriptionOfferDetails?.takeIf { it.isNotEmpty() }?.firstOrNull()?.offerToken
            if (offerToken == null) {
                callback.onFailure(BillingClient.BillingResponseCode.ERROR)
                return
            } else {
                productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                    setProductDetails(productDetails)
                    setOfferToken(offerToken)
                }.build())
            }
        } else {
            productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                setProductDetails(productDetails)
            }.build())
        }

        val billingParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Launch the billing flow
        val responseCode = billingClient.launchBillingFlow(activity, billingParams).responseCode
        // Only a failure to launch is reported here. The outcome of the purchase itself arrives
        // later in purchasesUpdatedListener.
        if (responseCode != BillingClient.BillingResponseCode.OK)
            callback.onFailure(responseCode)
    }

    companion object {
        @JvmStatic
        fun acknowledgeOnResume(manager: BillingManager, billingResult: BillingResult, purchases: List<Purchase>) {
            for (purchase in purchases) {
                // billingResult is not read, so the list is processed whatever code came with it.
                // Only purchased, unacknowledged entries reach confirmPurchase.
                if (!purchase.isAcknowledged && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    manager.confirmPurchase(purchase)
                }
            }
        }

        @JvmStatic
        fun onSubscriptionsChecked(resultBlock: (List<Purchase>) -> Unit, billingResult: BillingResult, purchases: List<Purchase>) {
            // Delivers purchases on the main thread whatever the response code, whereas
            // onInAppPurchasesChecked drops non-OK results.
            CoroutineScope(Dispatchers.Main).launch {
                resultBlock(purchases)
            }
        }

        @JvmStatic
        fun onInAppPurchasesChecked(resultBlock: (List<Purchase>) -> Unit, billingResult: BillingResult, purchases: List<Purchase>) {
            CoroutineScope(Dispatchers.Main).launch {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    resultBlock(purchases)
                }
            }
        }
    }
}
