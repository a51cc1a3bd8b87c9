/*
 * Checks a remove-ads purchase against a server response and keeps the "isRemoveAd" flag in the
 * "notice" preferences in step with it. checkRemoveAdRefund reads the whole response body as JSON.
 * A purchaseState of 0 sets the flag, and any other value starts an asynchronous consume of the
 * given purchase token. clearRemoveAdFlag clears the flag only when a billing result reports
 * response code 0.
 */
package com.elbeza.cardmakerforyugioh.billing

import android.content.Context
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

/**
 * 서버에서 광고 제거 구매의 purchaseState를 조회하여 광고 제거 설정을 갱신한다.
 * 결제 상태가 아니면 구매를 소비하고, 소비에 성공하면 광고 제거 설정을 해제한다.
 */
object RemoveAdRefundCheckCoroutine {
    suspend fun checkRemoveAdRefund(ajaxUrl: URL, billingManager: BillingManager, removeAdToken: String?) {
        val currentRequest = ajaxUrl.openConnection() as HttpURLConnection
        currentRequest.requestMethod = "GET"
        currentRequest.connect()

        try {
            BufferedReader(InputStreamReader(currentRequest.inputStream, StandardCharsets.UTF_8)).use { streamReader ->
                val responseStrBuilder = StringBuilder()
                while (true) {
                    val inputStr = streamReader.readLine() ?: break
                    // Each line is trimmed and the lines are joined with no separator, so the body
                    // is parsed as one string.
                    responseStrBuilder.append(inputStr.trim { it <= ' ' })
                }

                // A malformed body or a missing purchaseState key throws JSONException. The catch
                // below swallows it, so the flag keeps its value and onRefundCheck is not called.
                val responseObj = JSONObject(responseStrBuilder.toString())
                val purchaseState = responseObj.getInt("purchaseState")

                if (purchaseState == 0) {   //결제된 상태이면
                    billingManager.activity
                            .getSharedPreferences("notice", Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("isRemoveAd", true)
                            .apply()
                } else {        //결제 상태가 아니면 구매를 소비한다.
                    if (removeAdToken == null) {
                        throw IllegalArgumentException("Purchase token must be set")
                    } else {
                        val params = ConsumeParams.newBuilder().setPurchaseToken(removeAdToken).build()
                        // The consume runs asynchronously, so onRefundCheck below is called before
                        // it completes and while the flag is still unchanged.
                        billingManager.billingClient.consumeAsync(params, PurchaseQueryListener(billingManager))
                    }
                }
                billingManager.callback.onRefundCheck()
            }
        } catch (e: Exception) {
            // 조회나 처리 중 오류는 무시한다.
        } finally {
            currentRequest.disconnect()
        }
    }

    @JvmStatic
    fun clearRemoveAdFlag(billingManager: BillingManager, billingResult: BillingResult, purchaseToken: String) {
        // Response code 0 is BillingResponseCode.OK. On any other code the flag keeps its current
        // value.
        if (billingResult.responseCode == 0) {
            billingManager.activity
                    .getSharedPreferences("notice", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("isRemoveAd", false)
                    .apply()
        }
    }
}
