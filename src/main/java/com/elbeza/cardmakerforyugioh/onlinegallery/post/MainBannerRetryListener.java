/*
 * Chains banner loading through PostActivity: after the banner at index loads or fails,
 * loadBannerAd is called for index plus ITEMS_PER_AD. With ITEMS_PER_AD of 4 the chain visits 0,
 * 4, 8 and so on. Failures are logged under the MainActivity tag with the ad error's domain, code
 * and message.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class MainBannerRetryListener extends AdListener {
    final PostActivity postActivity;
    final int index;
    public MainBannerRetryListener(PostActivity postActivity, int index) {
        this.postActivity = postActivity;
        this.index = index;
    }
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String error = String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
        Log.e("MainActivity", "The previous banner ad failed to load with error: " + error + ". Attempting to load the next banner ad in the items list.");
        this.postActivity.loadBannerAd(this.index + postActivity.getITEMS_PER_AD());
    }
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.postActivity.loadBannerAd(this.index + postActivity.getITEMS_PER_AD());
    }
}
