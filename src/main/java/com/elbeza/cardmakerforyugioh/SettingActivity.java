/*
 * Settings screen that links each view to an action: a one-time in-app purchase to remove ads, a
 * feedback email, an update check, store links to two other apps, and back navigation that returns
 * a result. On creation it gets a shared billing manager from BillingManagerHolder and passes
 * itself as the BillingCallback. Existing purchases are checked at once if the holder already
 * reports a connection; otherwise the check waits for onBillingConnected. A successful purchase
 * sets "isRemoveAd" in the "notice" preferences and then shows the restart dialog. setPurchaseBtn
 * reads the same flag to choose between the purchase controls and the ads-removed message. The
 * static handlers take the activity as an explicit argument and are reached through the listener
 * objects attached in onCreate.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.elbeza.cardmakerforyugioh.billing.BillingCallback;
import com.elbeza.cardmakerforyugioh.billing.BillingManager;
import com.elbeza.cardmakerforyugioh.billing.BillingManagerHolder;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import databinding.SettingBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;

public final class SettingActivity extends AppCompatActivity implements BillingCallback {
    /**
     * Assigned in onCreate. Methods that use it throw an uninitialized-property exception while it
     * is still null.
     */
    BillingManager billingManager;

    private SettingBinding binding;
    private PostActionDialog dialogRestart;
    private final String TAG = "SettingActivityLog";
    public SharedPreferences pref;

    /**
     * Queries existing "inapp" purchases, and PurchasesUpdateHandler, bound to this activity,
     * receives the results. It throws if called before onCreate assigns billingManager.
     */
    private final void checkInApp() {
        BillingManager billingManager = this.billingManager;
        if (billingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingManager");
            throw null;
        }
        billingManager.checkInAppPurchase("inapp", new PurchasesUpdateHandler(this));
    }

    /**
     * Requests details for the single ad-removal product, and ProductDetailsPurchaseFunction
     * receives the result. Any exception, including the uninitialized-manager one thrown inside
     * the try, is caught and replaced by a short toast about the account connection.
     */
    public static void onRemoveAdsClicked(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        try {
            BillingManager manager = settingActivity.billingManager;
            if (manager != null) {
                manager.getProductDetails(new String[]{"ygo_premium_remove_ads"}, "inapp", new ProductDetailsPurchaseFunction(settingActivity));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("billingManager");
                throw null;
            }
        } catch (Exception ignored) {
            Toast.makeText(settingActivity, "Please check the status of your Google account connection.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void onRestorePurchaseClicked(View view) {
    }

    /**
     * Returns RESULT_OK with the extra "returnValue" set to 200 to the launching activity, then
     * finishes.
     */
    public static void onBackClicked(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        Intent intent = new Intent();
        intent.putExtra("returnValue", 200);
        settingActivity.setResult(Activity.RESULT_OK, intent);
        settingActivity.finish();
    }

    public static void onFeedbackClicked(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.goToEmail();
    }

    /**
     * Asks Play's AppUpdateManager for update info asynchronously. Only a success listener is
     * attached, which wraps AppUpdateCheckHandler, so a failed task triggers nothing here.
     */
    public static void onVersionClicked(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        AppUpdateManager create = AppUpdateManagerFactory.create(settingActivity);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        Task appUpdateInfo = create.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(appUpdateInfo, "getAppUpdateInfo(...)");
        appUpdateInfo.addOnSuccessListener(new SuccessListenerAdapter(1, new AppUpdateCheckHandler(settingActivity)));
    }

    /**
     * Passes the task result unchanged to the handler.
     */
    public static void invokeUpdateInfoCallback(AppUpdateCheckHandler callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    public static void onMoreApp1Clicked(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        try {
            settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.elbeza.cardmakerforpokemon")));
        } catch (ActivityNotFoundException unused) {
            settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.elbeza.cardmakerforpokemon")));
        }
    }

    /**
     * Same market-then-web fallback as onMoreApp1Clicked, for a different package.
     */
    public static void onMoreApp2Clicked(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        try {
            settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.elbeza.ygocalculator")));
        } catch (ActivityNotFoundException unused) {
            settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.elbeza.ygocalculator")));
        }
    }

    /**
     * Builds a send intent with a fixed recipient and a subject prefix for the user to complete.
     */
    private final void goToEmail() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("plain/text");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@developer.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "[Card Maker for YGO] : ");
        startActivity(intent);
    }

    /**
     * Opens this app's own store listing through a market URI. The snackbar's update action leads
     * here.
     */
    private final void goToStore() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("market://details?id=com.elbeza.cardmakerforyugioh"));
        startActivity(intent);
    }

    /**
     * Marks the dialog's clicked button as "purchase" before showing it. If showing throws, the
     * error is logged and a long toast asks the user to restart instead. A failure of the toast
     * itself is only logged.
     */
    private final void restartCheck() {
        PostActionDialog dialog = dialogRestart;
        if (dialog != null) {
            dialog.setClickedButton("purchase");
        }
        try {
            // PostActionDialog is used here as a plain Dialog, so show() comes from Dialog.
            Dialog shownDialog = dialogRestart;
            if (shownDialog != null) {
                shownDialog.show();
            }
        } catch (Exception e) {
            // The dialog could not be shown, so fall back to a toast
            Log.d(TAG, e.toString());
            try {
                Toast.makeText(this, getString(R.string.restart_app_to_apply), Toast.LENGTH_LONG).show();
            } catch (Exception e1) {
                Log.d(TAG, e1.toString());
            }
        }
        // setData runs after the show attempt whether or not the dialog appeared.
        PostActionDialog dataDialog = dialogRestart;
        if (dataDialog != null) {
            dataDialog.setData();
        }
    }

    public final PostActionDialog getDialogRestart() {
        return dialogRestart;
    }

    /**
     * Throws an uninitialized-property exception until onCreate sets pref, so every preference
     * read must come after onCreate.
     */
    public final SharedPreferences getPref() {
        SharedPreferences sharedPreferences = pref;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pref");
        throw null;
    }

    public final String getTAG() {
        return TAG;
    }

    /**
     * Both variants anchor to layoutSettingBack and tint the background teal_200. The update
     * variant also colors the action text whiteF and attaches a SettingClickListener with code 6.
     */
    final void showSnackbar(String message, boolean withUpdateAction) {
        if (withUpdateAction) {
            Snackbar snackbarF = Snackbar.make(binding.layoutSettingBack, message, Snackbar.LENGTH_SHORT);
            ColorStateList color = ColorStateList.valueOf(getColor(R.color.teal_200));
            ViewGroup snackbarBaseLayout = (ViewGroup) snackbarF.getView();
            snackbarBaseLayout.setBackgroundTintList(color);
            int color2 = getColor(R.color.whiteF);
            // The cast expects the snackbar view's first child to be its SnackbarContentLayout;
            // the action view's text color is set through it.
            SnackbarContentLayout snackbarLayout = (SnackbarContentLayout) snackbarBaseLayout.getChildAt(0);
            snackbarLayout.getActionView().setTextColor(color2);
            snackbarF.setAction(getString(R.string.update), new SettingClickListener(this, 6));
            snackbarF.show();
            return;
        }
        Snackbar snackbarF2 = Snackbar.make(binding.layoutSettingBack, message, Snackbar.LENGTH_SHORT);
        ColorStateList color3 = ColorStateList.valueOf(getColor(R.color.teal_200));
        snackbarF2.getView().setBackgroundTintList(color3);
        snackbarF2.show();
    }

    public static void onSnackbarActionClicked(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.goToStore();
    }

    /**
     * Records the connection in the shared holder before checking purchases. A later onCreate that
     * sees the flag then checks immediately instead of waiting for this callback.
     */
    @Override
    public void onBillingConnected() {
        BillingManagerHolder.INSTANCE.setConnected(true);
        checkInApp();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SettingBinding bindingF = SettingBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(bindingF, "inflate(...)");
        binding = bindingF;
        setContentView(bindingF.getRoot());

        // Let the window draw a transparent status bar over its own background
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        // setStatusBarColor only takes effect while the window draws system bar backgrounds and
        // translucent status is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bg_activity);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setBackgroundDrawable(drawable);

        // If the holder already reports a connection, purchases are checked here. Otherwise
        // onBillingConnected performs the check once the connection is made.
        BillingManagerHolder billingManagerHolder = BillingManagerHolder.INSTANCE;
        this.billingManager = billingManagerHolder.getInstance(this, this);
        if (billingManagerHolder.isConnected()) {
            checkInApp();
        }
        // The "notice" preferences hold the "isRemoveAd" flag that onSuccess writes and
        // setPurchaseBtn reads. They must be set before any getPref call.
        SharedPreferences sharedPreferences = getSharedPreferences("notice", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        setPref(sharedPreferences);
        // One restart dialog per activity instance, with its click listener bound to this
        // activity.
        dialogRestart = new PostActionDialog(this);
        PostActionDialog dialog = dialogRestart;
        if (dialog != null) {
            dialog.setOnClickedListener(new SettingDialogClickListener(this));
        }
        // Each SettingClickListener gets this activity and a distinct integer code, one per view.
        // The restore-purchase button gets a NoOpClickListener instead.
        binding.cvRemoveAds.setOnClickListener(new SettingClickListener(this, 0));
        binding.btnRestorePurchase.setOnClickListener(new NoOpClickListener(0));
        binding.cvBack.setOnClickListener(new SettingClickListener(this, 1));
        binding.layoutFeedback.setOnClickListener(new SettingClickListener(this, 2));
        binding.layoutVersion.setOnClickListener(new SettingClickListener(this, 3));
        binding.layoutMoreApp1.setOnClickListener(new SettingClickListener(this, 4));
        binding.layoutMoreApp2.setOnClickListener(new SettingClickListener(this, 5));
        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new SettingBackPressCallback(this));
    }

    /**
     * Billing failures are ignored on this screen, and the error code goes unused.
     */
    @Override
    public void onFailure(int i) {
    }

    @Override
    public void onRefundCheck() {
    }

    /**
     * The ad-removal flag is saved before the restart prompt. apply() writes to disk
     * asynchronously, but later getBoolean calls on the same preferences see true at once.
     */
    @Override
    public void onSuccess(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        getPref().edit().putBoolean("isRemoveAd", true).apply();
        restartCheck();
    }

    /**
     * Starts MainActivity in a new task, clearing any activities above it, then ends the whole
     * process with System.exit(0). Nothing after this call runs.
     */
    public final void restartApp() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        System.exit(0);
    }

    public final void setDialogRestart(PostActionDialog postActionDialog) {
        this.dialogRestart = postActionDialog;
    }

    public final void setPref(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
        this.pref = sharedPreferences;
    }

    /**
     * Hides the loading message in both branches. With the flag set, the purchase and restore
     * controls are hidden and the ads-removed text is shown; otherwise it is the reverse. A
     * missing key reads as false, so the purchase controls appear.
     */
    final void setPurchaseBtn() {
        if (getPref().getBoolean("isRemoveAd", false)) {
            binding.tvLoadingMessage.setVisibility(View.GONE);
            binding.cvRemoveAds.setVisibility(View.GONE);
            binding.btnRestorePurchase.setVisibility(View.GONE);
            binding.tvAdsRemovedMessage.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvLoadingMessage.setVisibility(View.GONE);
        binding.cvRemoveAds.setVisibility(View.VISIBLE);
        binding.btnRestorePurchase.setVisibility(View.VISIBLE);
        binding.tvAdsRemovedMessage.setVisibility(View.GONE);
    }
}
