/*
 * Handles billing events for the main activity. When the connection comes up, it marks the shared
 * holder as connected and asks the activity's billing manager for a refund check. onRefundCheck
 * reloads the stored remove-ad flag into the activity, using false when the key is absent. Failure
 * and success are only logged.
 */
package com.elbeza.cardmakerforyugioh;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.elbeza.cardmakerforyugioh.billing.BillingCallback;
import com.elbeza.cardmakerforyugioh.billing.BillingManager;
import com.elbeza.cardmakerforyugioh.billing.BillingManagerHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MainBillingCallback implements BillingCallback {
	private final MainActivity mainActivity;

	public MainBillingCallback(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onBillingConnected() {
		String LOG_TAG = "testtest";

		Log.d(LOG_TAG, "MainActivity billingCallback.onBillingConnected");

		BillingManagerHolder.INSTANCE.setConnected(true);

		// billingManager must be set on the activity before this callback arrives; otherwise a
		// Kotlin uninitialized-property exception is thrown.
		BillingManager bm = mainActivity.billingManager;
		if (bm != null) {
			bm.refundCheck();
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("billingManager");
			throw null;
		}
	}

	@Override
	public void onFailure(int i) {
		String LOG_TAG = "testtest";

		Log.d(LOG_TAG, "MainActivity billingCallback.onFailure");
	}

	@Override
	public void onRefundCheck() {
		mainActivity.setRemoveAd(mainActivity.getSharedPreferencesNotice().getBoolean("isRemoveAd", false));
	}

	@Override
	public void onSuccess(Purchase purchase) {
		Intrinsics.checkNotNullParameter(purchase, "purchase");

		String LOG_TAG = "testtest";

		Log.d(LOG_TAG, "MainActivity billingCallback.onSuccess");
	}
}
