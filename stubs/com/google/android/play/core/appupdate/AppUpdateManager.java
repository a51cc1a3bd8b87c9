// Stand-in for Play in-app update's AppUpdateManager (com.google.android.play:app-update). The
// real client only talks to the Play Store app, which these machines lack; this one asks the
// stand-in store FakeUpdateStore, which answers "no update available" unless a test announced one.
// A flow started for an announced update is accepted at once (RESULT_OK to the activity's
// onActivityResult, posted on the main looper); a flexible one then reports DOWNLOADED to the
// registered listeners.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AppUpdateManager {
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    AppUpdateManager() {}

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(FakeUpdateStore.currentInfo());
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        if (!info.isUpdateTypeAllowed(updateType)) return false;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                // Calls the activity's onActivityResult directly, with null data; no update screen
                // is shown, unlike the library.
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, android.content.Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, Activity.RESULT_OK, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // Jumps straight to DOWNLOADED, skipping the library's PENDING and DOWNLOADING states;
            // an IMMEDIATE flow installs nothing.
            if (updateType == AppUpdateType.FLEXIBLE) {
                InstallState downloaded = new InstallState(InstallStatus.DOWNLOADED);
                for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
                    listener.onStateUpdate(downloaded);
                }
            }
        });
        return true;
    }

    /** Installs a downloaded flexible update: the listeners hear INSTALLED. */
    public Task<Void> completeUpdate() {
        // Nothing installs and the app keeps running, unlike the library's completeUpdate, which
        // restarts the app.
        InstallState installed = new InstallState(InstallStatus.INSTALLED);
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(installed);
        }
        return Tasks.forResult(null);
    }
}
