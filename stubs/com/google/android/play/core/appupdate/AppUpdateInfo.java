// Stand-in for Play in-app update's AppUpdateInfo (see AppUpdateManager).
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateInfo {
    private final boolean available;

    AppUpdateInfo(boolean available) {
        this.available = available;
    }

    public int updateAvailability() {
        return available ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    /** An announced update may be installed either way; with none, no type is allowed. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return available;
    }
}
