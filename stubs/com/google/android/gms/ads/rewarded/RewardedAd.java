// Stand-in for Google Mobile Ads' RewardedAd (see com.google.android.gms.ads.MobileAds and
// FullScreenAd): load() answers at once on the main looper; show() earns the reward, then the ad
// is dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd extends FullScreenAd {
    private RewardedAd() {}

    /**
     * Ignores adUnitId and adRequest and never fails; the library may answer onAdFailedToLoad.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        show(activity, 0xFFA5D6A7, () -> listener.onUserEarnedReward(new RewardItem()));
    }
}
