// Stand-in for Google Mobile Ads (play-services-ads), which is not served and needs Google's ad
// servers. The stand-in ads load at once (posted on the main looper) and show a plain placeholder:
// a coloured box with the word "Ad". Full-screen ads show it in a dialog and call the app's
// callbacks as an ad would (shown, then dismissed; rewarded: reward earned, then dismissed).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Nothing is contacted; the library reports completion only after its adapters have
        // initialised.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
