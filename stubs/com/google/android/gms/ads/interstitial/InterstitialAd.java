// Stand-in for Google Mobile Ads' InterstitialAd (see com.google.android.gms.ads.MobileAds and
// FullScreenAd): load() answers at once on the main looper with an ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {
    private InterstitialAd() {}

    /**
     * Ignores adUnitId and adRequest and never fails; the library may answer onAdFailedToLoad.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void show(Activity activity) {
        show(activity, 0xFF90CAF9, null);
    }
}
