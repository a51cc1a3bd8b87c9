/*
 * Tests the remove-ads refund check against a fake billing store. The first test runs the whole
 * check and only waits for the shared holder's completed flag; the second drives the coroutine
 * directly against a local HTTP server and checks the three effects of a refund: the purchase
 * consumed, the preference cleared and the callback called. Both build a BillingManager on a plain
 * activity with a callback whose other methods do nothing.
 */
package com.elbeza.cardmakerforyugioh.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.FakeBillingStore;
import com.android.billingclient.api.Purchase;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefundCheckTest {
    /** An owned purchase with no "key" node in the database: the check ends without credentials or network. */
    @Test
    public void ownedPurchaseWithoutKeyEndsTheCheck() throws InterruptedException {
        // Reset first, since the store is static and would keep purchases from other tests.
        FakeBillingStore.reset();
        FakeBillingStore.own("ygo_premium_remove_ads");
        // The holder is shared, so the flag is cleared here to make the loop wait for this run's
        // check, not an earlier one.
        BillingManagerHolder.INSTANCE.setCheckCompleted(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingManager manager = new BillingManager(activity, new BillingCallback() {
            public void onBillingConnected() {}
            public void onSuccess(Purchase purchase) {}
            public void onFailure(int code) {}
            public void onRefundCheck() {}
        });
        manager.refundCheck();
        // Polls up to 200 times with 10 ms sleeps, about two seconds, idling the main looper so
        // the check's posted steps can run.
        for (int i = 0; i < 200 && !BillingManagerHolder.INSTANCE.isCheckCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(BillingManagerHolder.INSTANCE.isCheckCompleted());
    }

    /** The Play API answers "refunded" (state 1) for the owned remove-ads purchase: it is consumed, the flag cleared, the editor told. */
    @Test
    public void refundedPurchaseIsConsumedAndRemoveAdCleared() throws Exception {
        FakeBillingStore.reset();
        FakeBillingStore.own("ygo_premium_remove_ads");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("notice", Activity.MODE_PRIVATE);
        // The flag starts true so that its clearing can be seen.
        prefs.edit().putBoolean("isRemoveAd", true).apply();
        boolean[] told = new boolean[1];
        BillingManager manager = new BillingManager(activity, new BillingCallback() {
            public void onBillingConnected() {}
            public void onSuccess(Purchase purchase) {}
            public void onFailure(int code) {}
            public void onRefundCheck() { told[0] = true; }
        });
        List<Purchase> owned = new ArrayList<>();
        // The query answers through the main looper, so the idle below is what fills owned and
        // gives the purchase token.
        manager.getBillingClient().queryPurchasesAsync("inapp", (result, list) -> owned.addAll(list));
        shadowOf(Looper.getMainLooper()).idle();

        // Port 0 lets the system pick a free loopback port; every path gets the same JSON body
        // with a 200 status and its exact length.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"purchaseState\": 1}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/token");
            String token = owned.get(0).getPurchaseToken();
            // runBlocking waits for the suspend check, with the continuation passed by hand and
            // the local server's URL as the address to ask.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> RemoveAdRefundCheckCoroutine.INSTANCE.checkRemoveAdRefund(url, manager, token, continuation));
        } finally {
            // Stopped in finally with no delay, so a failing check does not leave the port bound.
            server.stop(0);
        }
        // Runs any work the check posted to the main thread before the results are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(told[0]);
        // Read with true as default, so only an explicit false passes.
        assertFalse(prefs.getBoolean("isRemoveAd", true));
        owned.clear();
        // A fresh query after clearing the list shows the purchase is no longer owned, that is, it
        // was consumed.
        manager.getBillingClient().queryPurchasesAsync("inapp", (result, list) -> owned.addAll(list));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(owned.isEmpty());
    }
}
