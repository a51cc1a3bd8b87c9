/*
 * Receives the result of each rewarded-ad load for the main screen. It counts failures in a row on
 * the activity and schedules a limited number of retries.
 */
package com.elbeza.cardmakerforyugioh;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    final MainActivity mainActivity;

    public RewardedAdLoadListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        mainActivity.setAdLoadCount(mainActivity.getAdLoadCount() + 1);
        mainActivity.mRewardedAd = null;
        // Retries only while fewer than three loads have failed in a row. Failures one and two
        // post MainActivityRunnable to the main thread 2000 ms later, and the third failure stops
        // retrying.
        if (mainActivity.getAdLoadCount() < 3) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new MainActivityRunnable(mainActivity, 1), 2000L);
        }
    }

    public static void retryLoadRewardedAd(MainActivity mainActivity) {
        handleRetryLoadRewardedAd(mainActivity);
    }

    private static final void handleRetryLoadRewardedAd(MainActivity mainActivity) {
        mainActivity.loadRewardedAd();
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        // A successful load resets the failure count so later failures get fresh retries, then
        // stores the ad and attaches a full-screen callback to it.
        mainActivity.setAdLoadCount(0);
        mainActivity.mRewardedAd = rewardedAd;
        RewardedAd it = mainActivity.mRewardedAd;
        if (it != null) {
            it.setFullScreenContentCallback(new RewardedAdCallback(mainActivity));
        }
    }
}
