/*
 * Every click passes its view to SettingActivity.onRestorePurchaseClicked. actionId is stored but
 * onClick never reads it, so any value takes the same path.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

/**
 * Click listener for the restore-purchase button. actionId 0 is its only use; the handler does
 * nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public final int actionId;

    public NoOpClickListener(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onRestorePurchaseClicked(view);
    }
}
