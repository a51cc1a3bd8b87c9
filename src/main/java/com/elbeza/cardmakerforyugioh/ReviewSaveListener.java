package com.elbeza.cardmakerforyugioh;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Stores the review counter the review prompt hands back, and opens the store page when the user
 * agreed to review.
 */
public final class ReviewSaveListener implements ReviewResultListener {
    private final MainActivity activity;
    private final SharedPreferences.Editor prefs;

    public ReviewSaveListener(MainActivity activity, SharedPreferences.Editor prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public void onClicked(int num, boolean reviewYes) {
        prefs.putInt("reviewNum", num).apply();
        if (reviewYes) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        }
    }
}
