/*
 * Robolectric tests of how the editor reaches other screens and manages its own life: settings and
 * the remove-ads purchase, the online gallery, reset, recreation, notices, the update check, ads
 * and the back key. @Before clears the Firebase database and both sign-ins and resets
 * FakeUpdateStore, so every test starts signed out with no update. removeAds records the purchase
 * and lets SettingActivity read it back, next reports which activity was started, exits turns
 * System.exit into a result, and adsShown counts full-screen ad dialogs. Several tests start a
 * second editor so it picks up the changed state.
 */
package com.elbeza.cardmakerforyugioh;

import static com.elbeza.cardmakerforyugioh.EditorCardTest.click;
import static com.elbeza.cardmakerforyugioh.EditorCardTest.idle;
import static com.elbeza.cardmakerforyugioh.EditorCardTest.start;
import static com.elbeza.cardmakerforyugioh.EditorCardTest.tap;
import static com.elbeza.cardmakerforyugioh.EditorCardTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.notice.NoticeModel;
import app.ui.binding.ActivityMainBinding;

import com.elbeza.cardmakerforyugioh.onlinegallery.LoginActivity;
import com.elbeza.cardmakerforyugioh.onlinegallery.post.PostActivity;
import com.elbeza.cardmakerforyugioh.onlinegallery.post.ProfileTestSupport;
import com.android.billingclient.api.FakeBillingStore;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.play.core.appupdate.FakeUpdateStore;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import data.DatabaseRefs;

/** The editor's links to the other screens, its reset, auto-save, notices, update check, ads and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorFlowsTest {

    @Before
    public void signedOutWithoutUpdate() {
        // Database content, sign-in and the update store are shared across tests in the process,
        // so each test clears them first.
        FirebaseDatabase.getInstance().reset();
        FirebaseAuth.getInstance().signOut();
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
        FakeUpdateStore.reset();
    }

    /** The account owns the remove-ads product, and Settings has read it back, as after a purchase. */
    static void removeAds() {
        // Resetting first keeps purchases from an earlier test from carrying over.
        FakeBillingStore.reset();
        FakeBillingStore.own("ygo_premium_remove_ads");
        // Building SettingActivity is what reads the owned product back; idling lets its results
        // land before the editor is started.
        Robolectric.buildActivity(SettingActivity.class).setup();
        idle();
    }

    private static String next(MainActivity activity) {
        // Each call takes the next started intent off the queue, so repeated calls see successive
        // starts; null means nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Whether the action ends the app: System.exit is stopped and reported instead. */
    static boolean exits(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check passes, which also lets the finally block put the
            // previous manager back.
            @Override public void checkPermission(Permission permission) {}
            // Throwing here stops System.exit and unwinds into the catch below.
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            action.run();
            return false;
        } catch (SecurityException e) {
            // Any SecurityException thrown by the action counts as an exit.
            return true;
        } finally {
            // Restored in every case so later tests run under the usual manager.
            System.setSecurityManager(before);
        }
    }

    /** How many full-screen stand-in ads ("Ad" boxes) have been shown so far. */
    private static int adsShown() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only the first child of each dialog's content frame is examined.
            View box = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            if (box instanceof TextView && "Ad".contentEquals(((TextView) box).getText())) count++;
        }
        return count;
    }

    @Test
    public void settingsButtonOpensSettingsWhosePurchaseTheRestartedEditorReads() {
        FakeBillingStore.reset();
        MainActivity activity = start();
        activity.binding.btnSetting.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        // Opening settings also hides the red dot on the more button.
        assertEquals(View.GONE, activity.binding.ivRedDotMore.getVisibility());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        idle();
        // The next purchase is approved, so the click on cvRemoveAds completes and shows the
        // confirmation whose OK restarts the app.
        FakeBillingStore.approveNextPurchase();
        settings.findViewById(R.id.cvRemoveAds).performClick();
        idle();
        assertTrue(exits(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_OK_custom_alert).performClick()));
        Intent restart = shadowOf(settings).getNextStartedActivity();
        // The editor started from the restart intent reads the purchase and hides the banner.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        idle();
        assertTrue(again.isRemoveAd());
        assertEquals(View.GONE, again.binding.adView.getVisibility());
    }

    @Test
    public void onlineGalleryLeadsToSignInGalleryOrMaintenance() {
        MainActivity activity = start();
        activity.binding.btnOnlineGallery.performClick();
        // Signed out, the gallery button leads to sign-in, and the click clears the red dot both
        // on screen and in the notice preferences.
        assertEquals(LoginActivity.class.getName(), next(activity));
        assertEquals(View.GONE, activity.binding.ivRedDot.getVisibility());
        assertFalse(activity.sharedPreferencesNotice.getBoolean("redDot", true));

        ProfileTestSupport.signIn();
        // A new editor is started so that it sees the signed-in user.
        activity = start();
        activity.binding.btnOnlineGallery.performClick();
        assertEquals(PostActivity.class.getName(), next(activity));

        DatabaseRefs.Companion.getSettingRef().child("isServerOn").setValue(false);
        // Idling delivers the server flag to the running editor before the next press.
        idle();
        activity.binding.btnOnlineGallery.performClick();
        // With the server off, nothing is started and only the maintenance toast appears.
        assertNull(next(activity));
        assertEquals(activity.getString(R.string.server_maintenance), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetClearsTheAutoSaveAndRestartsTheEditor() {
        MainActivity activity = start();
        Dialog name = tap(activity.binding.buttonEditName);
        type(name, R.id.editTextName, "Kuriboh");
        click(name, R.id.btnOKName);
        // A name edit is auto-saved to preferences at once.
        assertTrue(activity.pref.contains("ASCardName"));

        // Confirming reset removes the auto-saved name, finishes the editor and starts a fresh one
        // that shows the default card.
        click(tap(activity.binding.btnDataReset), R.id.btn_OK_custom_alert);
        assertFalse(activity.pref.contains("ASCardName"));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals(again.getString(R.string.card_name_default), again.binding.textViewNameEn.getText().toString());
    }

    @Test
    public void dialogEditsComeBackAfterTheEditorIsRecreated() {
        // The controller is kept so recreate can destroy and rebuild this same editor.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ActivityMainBinding b = controller.get().binding;
        Dialog dialog = tap(b.buttonEditName);
        type(dialog, R.id.editTextName, "Kuriboh");
        click(dialog, R.id.btnOKName);
        dialog = tap(b.btnMonsterText);
        type(dialog, R.id.editTextMonster, "Draw 2 cards.");
        click(dialog, R.id.btnOK);
        dialog = tap(b.btnChangeAttack);
        ((CompoundButton) dialog.findViewById(R.id.question_mark_switch)).setChecked(true);
        click(dialog, R.id.btn_OK_atk_def);
        dialog = tap(b.btnETC);
        type(dialog, R.id.editTextSerial, "12345678");
        ((CompoundButton) dialog.findViewById(R.id.checkBoxSerial)).setChecked(true);
        click(dialog, R.id.btn_OK_ETC);

        // The binding is read again because recreation produces a new activity instance.
        b = controller.recreate().get().binding;
        idle();
        assertEquals("Kuriboh", b.textViewNameEn.getText().toString());
        assertEquals("Draw 2 cards.", b.textViewMonsterTextEn.getText().toString());
        assertEquals(View.VISIBLE, b.imageViewAtkQ.getVisibility());
        assertEquals("12345678", b.textViewSerial.getText().toString());
        assertEquals(View.VISIBLE, b.textViewSerial.getVisibility());
    }

    @Test
    public void newerNoticeShowsUntilDismissedForGood() {
        DatabaseRefs.Companion.getNoticeRef().child("n1")
                .setValue(new NoticeModel("Version 2 is out.", "", String.valueOf(System.currentTimeMillis() - 60_000)));
        start();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof NoticeDialog && notice.isShowing());
        assertEquals("Version 2 is out.", ((TextView) notice.findViewById(R.id.tvNoticeSubtitle)).getText().toString());

        click(notice, R.id.btnCancelNotice);
        start();
        // The latest dialog is still the dismissed one, so the second start opened no new notice.
        assertSame(notice, ShadowDialog.getLatestDialog());
        assertFalse(notice.isShowing());
    }

    @Test
    public void updateCheckAtStartStartsTheFlexibleFlowOnlyWhenOneIsOut() {
        start();
        // With no update announced the start shows neither a toast nor a dialog.
        assertNull(ShadowToast.getLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        FakeUpdateStore.announceUpdate();
        MainActivity activity = start();
        assertEquals(activity.getString(R.string.new_update_is_available), ShadowToast.getTextOfLatestToast());
        // The flow's answer leaves the editor open; the finished download asks to install.
        assertFalse(activity.isFinishing());
        Dialog install = ShadowDialog.getLatestDialog();
        assertTrue(install instanceof AlertDialog && install.isShowing());
        assertEquals(activity.getString(R.string.update_text), ((TextView) install.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void adsShowBannerExitAdAndAnInterstitialEveryThirdFrameChange() {
        MainActivity activity = start();
        ActivityMainBinding b = activity.binding;
        // The banner container holds one ad view, and the exit ad view is filled at start.
        assertEquals(1, ((ViewGroup) b.adView.getChildAt(0)).getChildCount());
        assertEquals(1, activity.exitAdView.getChildCount());
        int[] frames = {R.id.cardViewXyz, R.id.cardViewLink, R.id.cardViewNormal, R.id.cardViewXyz, R.id.cardViewLink};
        StringBuilder shown = new StringBuilder();
        for (int frame : frames) {
            int before = adsShown();
            click(tap(b.btnChangeCardFrame), frame);
            shown.append(adsShown() - before);
        }
        // One digit per frame change: an interstitial appears on the 1st and the 4th change,
        // giving 1,0,0,1,0.
        assertEquals("10010", shown.toString());

        removeAds();
        activity = start();
        assertEquals(View.GONE, activity.binding.adView.getVisibility());
        // With the purchase, the banner is hidden and left empty, no frame change shows an ad, and
        // neither full-screen ad is ever loaded.
        assertEquals(0, activity.binding.adView.getChildCount());
        int before = adsShown();
        for (int frame : frames) click(tap(activity.binding.btnChangeCardFrame), frame);
        assertEquals(before, adsShown());
        assertNull(activity.mInterstitialAd);
        assertNull(activity.mRewardedAd);
    }

    @Test
    public void backAsksWithTheExitAdOrLeavesOnTheSecondPress() {
        MainActivity activity = start();
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitAlertDialog && exit.isShowing());
        // The exit dialog hosts the editor's own exitAdView inside its ad container.
        assertSame(activity.exitAdView, ((ViewGroup) exit.findViewById(R.id.ad_view_container)).getChildAt(0));
        click(exit, R.id.btnCancelExitAlert);
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
        // After cancelling, a second back press shows the dialog again, and its OK ends the app.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(exits(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOKExitAlert).performClick()));

        removeAds();
        MainActivity plain = start();
        plain.getOnBackPressedDispatcher().onBackPressed();
        // With the purchase, back shows no dialog and only asks for a second press.
        assertEquals(plain.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        plain.backPressedTime -= 2_500; // the next press comes too late
        // The late press does not exit; it restarts the window, so the press right after it ends
        // the app and finishes the editor.
        assertFalse(exits(() -> plain.getOnBackPressedDispatcher().onBackPressed()));
        assertFalse(plain.isFinishing());
        assertTrue(exits(() -> plain.getOnBackPressedDispatcher().onBackPressed()));
        assertTrue(plain.isFinishing());
    }
}
