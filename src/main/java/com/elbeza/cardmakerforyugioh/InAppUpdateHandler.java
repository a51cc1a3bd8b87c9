/*
 * Acts as a one-argument Kotlin function that receives AppUpdateInfo and decides whether to offer
 * an update. When an update is available and the immediate type is allowed, it shows an
 * AlertDialog whose positive button goes to UpdateConfirmListener. Otherwise it only logs.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.AlertDialog;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InAppUpdateHandler extends Lambda implements Function1 {
    final MainActivity activity;

    public InAppUpdateHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    /**
     * The generic Function1 entry point casts its argument to AppUpdateInfo, delegates, and
     * returns Unit.
     */
    @Override
    public Object invoke(Object argument) {
        invoke((AppUpdateInfo) argument);
        return Unit.INSTANCE;
    }

    public final void invoke(final AppUpdateInfo appUpdateInfo) {
        Log.d("InAppUpdate", "AppUpdateInfo retrieved. Update availability: " + appUpdateInfo.updateAvailability());

        // 2 = update available, 1 = immediate update type
        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
            // The positive button reuses the update_title string as its label, and the neutral
            // button only logs through NeutralDialogListener.
            AlertDialog create = new AlertDialog.Builder(this.activity).setTitle(R.string.update_title).setMessage(R.string.update_text).setPositiveButton(R.string.update_title, new UpdateConfirmListener(this.activity)).setNeutralButton(R.string.update_cancel, new NeutralDialogListener()).create();
            create.show();
            return;
        }
        Log.d("InAppUpdate", "No update available or not allowed.");
    }
}
