/*
 * Chains banner loading in the same way: either outcome for the banner at index triggers
 * loadBannerAd at index plus ITEMS_PER_AD, so index 3 with ITEMS_PER_AD of 5 moves on to 8. On
 * failure it first logs the ad error's domain, code and message under the BoardActivity tag.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BoardBannerRetryListenerCopy extends AdListener {
    final PostActivity postActivity;
    final int index;
    public BoardBannerRetryListenerCopy(PostActivity postActivity, int index) {
        this.postActivity = postActivity;
        this.index = index;
    }
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String error = String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
        Log.e("BoardActivity", "The previous banner ad failed to load with error: " + error + ". Attempting to load the next banner ad in the items list.");
        this.postActivity.loadBannerAd(this.index + postActivity.getITEMS_PER_AD());
    }
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.postActivity.loadBannerAd(this.index + postActivity.getITEMS_PER_AD());
    }
}
