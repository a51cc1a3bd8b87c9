/*
 * Neutral-button handler that closes no dialog itself and only writes a debug log line.
 */
package com.elbeza.cardmakerforyugioh;

import android.content.DialogInterface;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class NeutralDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Log.d("MyTag", "neutral");
    }
}
