/*
 * Listens for ad lifecycle events on behalf of MainActivity, and only a successful load has an
 * effect: it calls cardScaleCheck on the stored activity. The failure, open, click and close
 * overrides have empty bodies and ignore their events.
 */
package com.elbeza.cardmakerforyugioh;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class MainAdListener extends AdListener {
    /**
     * Kept for the listener's lifetime so that onAdLoaded can reach the activity.
     */
    final MainActivity activity;

    public MainAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        this.activity.cardScaleCheck();
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdOpened() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClicked() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
    }
}
