// Part of the Google Mobile Ads stand-in (see MobileAds), with no counterpart in the library: what
// the stand-in InterstitialAd and RewardedAd share. show() puts a full-screen "Ad" box in a dialog,
// reports it shown, then (posted on the main looper) runs the reward, closes the dialog and reports
// it dismissed. Like a real ad, each one shows once; a second show fails to show.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    static View placeholder(Context context, int color) {
        TextView box = new TextView(context);
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.BLACK);
        box.setBackgroundColor(color);
        return box;
    }

    protected final void show(Activity activity, int color, Runnable reward) {
        FullScreenContentCallback cb = callback;
        if (shown) {
            if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder(activity, color));
        dialog.show();
        if (cb != null) cb.onAdShowedFullScreenContent();
        // No user input ends the ad here: the dismissal follows on the next main-looper turn,
        // while a library full-screen ad stays up until the user closes it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (reward != null) reward.run();
            dialog.dismiss();
            if (cb != null) cb.onAdDismissedFullScreenContent();
        });
    }
}
