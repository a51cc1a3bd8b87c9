// Stand-in for Google Mobile Ads' BaseAdView (see MobileAds): a banner slot that "loads" at once
// and shows a plain coloured box with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean destroyed;

    BaseAdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the SDK, which throws IllegalStateException when the size or ad unit id is unset,
     * this loads anyway, with a null size giving a wrap-content box. It also ignores the request
     * and never fails, so onAdFailedToLoad is never called.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            float density = getResources().getDisplayMetrics().density;
            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (adSize != null) {
                width = adSize.widthDp < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(adSize.widthDp * density);
                height = Math.round(adSize.heightDp * density);
            }
            removeAllViews();
            addView(FullScreenAd.placeholder(getContext(), 0xFFB0BEC5), new FrameLayout.LayoutParams(width, height));
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
