/*
 * Checks the settings screen against fake billing and update stores: what it shows for an unpaid
 * or owning account, the purchase flow, the version check, the feedback and other-app links and
 * the back button. The stores are static, so they are reset before each test, and each test sets
 * ownership, approval or an update before or after open, depending on which step it must affect.
 * Every click idles the main looper so anything the screen posts is in place before the checks.
 */
package com.elbeza.cardmakerforyugioh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.FakeBillingStore;
import com.google.android.play.core.appupdate.FakeUpdateStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity activity;

    @Before
    public void unpaidAccountNoUpdate() {
        FakeBillingStore.reset();
        FakeUpdateStore.reset();
    }

    private void open() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Idling after setup lets the opening queries answer, so the loading message is gone when
        // the tests look.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private boolean removeAdStored() {
        // False when the flag was never written.
        return activity.getSharedPreferences("notice", Context.MODE_PRIVATE).getBoolean("isRemoveAd", false);
    }

    private String snackbarText() {
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void openUnpaidShowsRemoveAdsButton() {
        open();
        assertEquals(View.GONE, activity.findViewById(R.id.tvLoadingMessage).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cvRemoveAds).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvAdsRemovedMessage).getVisibility());
    }

    @Test
    public void openOwnedShowsAdsRemovedMessage() {
        // Ownership is set before open, since the screen decides what to show from its opening
        // state.
        FakeBillingStore.own("ygo_premium_remove_ads");
        open();
        assertEquals(View.GONE, activity.findViewById(R.id.tvLoadingMessage).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cvRemoveAds).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvAdsRemovedMessage).getVisibility());
        assertTrue(removeAdStored());
    }

    @Test
    public void removeAdsCancelledFlowChangesNothing() {
        open();
        // No purchase is approved here, so the flow ends with the flag unset and no dialog shown.
        click(R.id.cvRemoveAds);
        assertFalse(removeAdStored());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void removeAdsPaidStoresFlagAndOffersRestart() {
        open();
        // Approval is set after open, so only the purchase flow the click starts uses it.
        FakeBillingStore.approveNextPurchase();
        click(R.id.cvRemoveAds);
        assertTrue(removeAdStored());
        Dialog restart = ShadowDialog.getLatestDialog();
        assertTrue(restart instanceof PostActionDialog && restart.isShowing());
    }

    @Test
    public void versionWithoutUpdateSaysLatest() {
        open();
        click(R.id.layoutVersion);
        assertEquals(activity.getString(2131952065), snackbarText());
    }

    @Test
    public void versionWithUpdateOffersStore() {
        FakeUpdateStore.announceUpdate();
        open();
        click(R.id.layoutVersion);
        assertEquals(activity.getString(2131952064), snackbarText());
        // The snackbar's action opens the store page for this package.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.elbeza.cardmakerforyugioh", store.getDataString());
    }

    @Test
    public void feedbackAndMoreAppsOpenIntents() {
        open();
        click(R.id.layoutFeedback);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // Only the first EXTRA_EMAIL entry is checked.
        assertEquals("support@developer.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        click(R.id.layoutMoreApp1);
        String app1 = shadowOf(activity).getNextStartedActivity().getDataString();
        click(R.id.layoutMoreApp2);
        String app2 = shadowOf(activity).getNextStartedActivity().getDataString();
        assertTrue(app1.startsWith("market://details?id=") && app2.startsWith("market://details?id="));
        // The two links must differ, so each button opens its own app page.
        assertFalse(app1.equals(app2));
    }

    @Test
    public void backReturns200() {
        open();
        click(R.id.cvBack);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The default of 0 means a missing extra cannot pass as 200.
        assertEquals(200, shadowOf(activity).getResultIntent().getIntExtra("returnValue", 0));
    }
}
