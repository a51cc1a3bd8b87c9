/*
 * Handles full-screen events of a rewarded ad shown by MainActivity: the stored ad is cleared once
 * it appears, and a new ad is requested after it is dismissed or fails to show.
 */
package com.elbeza.cardmakerforyugioh;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdCallback extends FullScreenContentCallback {
   final MainActivity activity;

   public RewardedAdCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      this.activity.loadRewardedAd();
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      Intrinsics.checkNotNullParameter(adError, "p0");
      this.activity.loadRewardedAd();
   }

   @Override
   public void onAdShowedFullScreenContent() {
      // Cleared on display, so any later check of mRewardedAd finds no ad until a new one is
      // stored.
      this.activity.mRewardedAd = null;
   }
}
