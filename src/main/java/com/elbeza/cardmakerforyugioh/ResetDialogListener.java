/*
 * Receives the result of a text-style dialog and deletes MainActivity's auto-save data only when
 * the reset button was confirmed. Each of the four string arguments must be non-null or the call
 * throws.
 */
package com.elbeza.cardmakerforyugioh;

import kotlin.jvm.internal.Intrinsics;

public final class ResetDialogListener implements TextStyleListener {
    final MainActivity activity;

    public ResetDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClicked(String recClickedButton, String recOkOrCancel, String selectedLang, String reportContent, boolean okOrCancelID) {
        Intrinsics.checkNotNullParameter(recClickedButton, "recClickedButton");
        Intrinsics.checkNotNullParameter(recOkOrCancel, "recOkOrCancel");
        Intrinsics.checkNotNullParameter(selectedLang, "selectedLang");
        Intrinsics.checkNotNullParameter(reportContent, "reportContent");
        // Both strings must match exactly and in lower case; any other combination, or the boolean
        // flag, has no effect.
        if (recClickedButton.equals("reset") && recOkOrCancel.equals("ok")) {
            this.activity.deleteAutoSaveData();
        }
    }
}
