/*
 * Handles a button on the update prompt by starting a VIEW intent in the default category at the
 * app's store listing. It ignores which dialog and which button index it is called with.
 */
package com.elbeza.cardmakerforyugioh;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Positive button of the update prompt: opens the app's store page, as the settings screen's
 * update snackbar does, since the prompt holds no update flow of its own.
 */
public final class UpdateConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public UpdateConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        // The listing id is written out here rather than read from the activity, so it stays the
        // same whatever package the app runs under.
        intent.setData(Uri.parse("market://details?id=com.elbeza.cardmakerforyugioh"));
        this.activity.startActivity(intent);
    }
}
