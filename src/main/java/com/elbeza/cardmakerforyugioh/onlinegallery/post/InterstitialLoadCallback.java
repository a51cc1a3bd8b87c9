/*
 * Load callback for PostActivity's interstitial. On success the ad is stored in mInterstitialAd
 * and given an InterstitialContentCallback. On failure the field is set to null, so the activity
 * holds no ready ad.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final PostActivity postActivity;

    public InterstitialLoadCallback(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        this.postActivity.mInterstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        PostActivity postActivity = this.postActivity;
        postActivity.mInterstitialAd = interstitialAd;
        // The callback is attached to whatever the field now holds, which is the ad just stored.
        InterstitialAd interstitial = postActivity.mInterstitialAd;
        if (interstitial != null) {
            interstitial.setFullScreenContentCallback(new InterstitialContentCallback(this.postActivity));
        }
    }
}
