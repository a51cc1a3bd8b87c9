/*
 * Receives the result of loading an interstitial ad for MainActivity. A loaded ad is stored in the
 * activity's mInterstitialAd and given an AdFullScreenCallback, while a load failure sets that
 * field to null.
 */
package com.elbeza.cardmakerforyugioh;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final MainActivity activity;

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd)  {
        activity.mInterstitialAd = interstitialAd;
        final InterstitialAd ad = activity.mInterstitialAd;
        if (ad != null) {
            // Each loaded ad gets its own callback tied to the same activity.
            ad.setFullScreenContentCallback(new AdFullScreenCallback(activity));
        }
    }


    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        this.activity.mInterstitialAd = null;
    }
}
