/*
 * On back press, gives the calling screen RESULT_OK with a returnValue extra of 200, then closes
 * the settings screen. Passing true makes the callback active from creation.
 */
package com.elbeza.cardmakerforyugioh;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import android.app.Activity;

public final class SettingBackPressCallback extends OnBackPressedCallback {
    final SettingActivity settingActivity;

    public SettingBackPressCallback(SettingActivity settingActivity) {
        super(true);
        this.settingActivity = settingActivity;
    }

    @Override
    public void handleOnBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("returnValue", 200);
        settingActivity.setResult(Activity.RESULT_OK, intent);
        settingActivity.finish();
    }
}
