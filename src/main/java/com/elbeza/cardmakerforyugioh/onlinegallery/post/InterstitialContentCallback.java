/*
 * Full-screen callbacks for PostActivity's interstitial. Once the ad is shown, the stored ad is
 * cleared so the same ad is not shown again. After it is dismissed, loadAd fetches the next one. A
 * failure to show does nothing.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    final PostActivity postActivity;
    public InterstitialContentCallback(PostActivity postActivity) {
        this.postActivity = postActivity;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        this.postActivity.loadAd();
    }
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
    @Override
    public void onAdShowedFullScreenContent() {
        this.postActivity.mInterstitialAd = null;
    }
}
