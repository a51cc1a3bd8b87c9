package com.elbeza.cardmakerforyugioh.billing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.FakeBillingStore;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefundCheckTest {
    /** An owned purchase with no "key" node in the database: the check ends without credentials or network. */
    @Test
    public void ownedPurchaseWithoutKeyEndsTheCheck() throws InterruptedException {
        FakeBillingStore.reset();
        FakeBillingStore.own("ygo_premium_remove_ads");
        BillingManagerHolder.INSTANCE.setCheckCompleted(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingManager manager = new BillingManager(activity, new BillingCallback() {
            public void onBillingConnected() {}
            public void onSuccess(Purchase purchase) {}
            public void onFailure(int code) {}
            public void onRefundCheck() {}
        });
        manager.refundCheck();
        for (int i = 0; i < 200 && !BillingManagerHolder.INSTANCE.isCheckCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(BillingManagerHolder.INSTANCE.isCheckCompleted());
    }
}
