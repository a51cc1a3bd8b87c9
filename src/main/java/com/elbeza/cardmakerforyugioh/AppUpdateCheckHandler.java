/*
 * Shows one of two snackbar messages on the settings screen after an app-update query, picking the
 * message from the availability status and allowed update type that the update info reports.
 */
package com.elbeza.cardmakerforyugioh;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AppUpdateCheckHandler extends Lambda implements Function1 {
    final SettingActivity settingActivity;

    public AppUpdateCheckHandler(SettingActivity settingActivity) {
        // Arity 1 tells the Kotlin runtime this function object takes one argument.
        super(1);
        this.settingActivity = settingActivity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((AppUpdateInfo) o);
        return Unit.INSTANCE;
    }

    public final void invoke(AppUpdateInfo appUpdateInfo) {
        // The new-version message with true appears only when both checks pass; any other status,
        // or a disallowed update type, falls through to the latest-version message with false.
        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
            String string = settingActivity.getString(R.string.new_version_available);
            settingActivity.showSnackbar(string, true);
            return;
        }
        SettingActivity settingActivity3 = settingActivity;
        String string2 = settingActivity3.getString(R.string.latest_version);
        settingActivity3.showSnackbar(string2, false);
    }
}
