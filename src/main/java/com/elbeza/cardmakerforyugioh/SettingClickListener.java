/*
 * Sends a click to one of SettingActivity's static handlers, chosen by the integer fixed when the
 * listener is created, so one class can serve several views. Each handler receives the stored
 * activity together with the clicked view.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Final and set only in the constructor, so a given listener always routes to the same
     * handler.
     */
    public final int actionId;
    public final SettingActivity activity;

    /**
     * The activity comes first in the argument list but is stored after the id; the order does not
     * matter because both fields are final.
     */
    public SettingClickListener(SettingActivity settingActivity, int i) {
        this.actionId = i;
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 5 map to fixed handlers. Any other id, including a negative one, goes to
        // onSnackbarActionClicked. Each case returns, so none falls through.
        switch (this.actionId) {
            case 0:
                SettingActivity.onRemoveAdsClicked(this.activity, view);
                return;
            case 1:
                SettingActivity.onBackClicked(this.activity, view);
                return;
            case 2:
                SettingActivity.onFeedbackClicked(this.activity, view);
                return;
            case 3:
                SettingActivity.onVersionClicked(this.activity, view);
                return;
            case 4:
                SettingActivity.onMoreApp1Clicked(this.activity, view);
                return;
            case 5:
                SettingActivity.onMoreApp2Clicked(this.activity, view);
                return;
            default:
                SettingActivity.onSnackbarActionClicked(this.activity, view);
                return;
        }
    }
}
