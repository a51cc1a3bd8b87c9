/*
 * Reacts to an interstitial ad's full-screen events for MainActivity. Once the ad shows, the
 * activity's mInterstitialAd is cleared, and once the ad is dismissed the activity is asked to
 * load another. A failure to show changes nothing.
 */
package com.elbeza.cardmakerforyugioh;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    final MainActivity activity;


    public AdFullScreenCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal is the only event that starts a new load, so the next ad is requested after
        // the user closes the current one.
        activity.loadAd();
        // Called when fullscreen content is dismissed.
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.mInterstitialAd = null;
        // Called when fullscreen content is shown.
    }
}
