package com.google.android.gms.ads.internal.client;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elbeza.cardmakerforyugioh.CardFrameDialog;
import com.elbeza.cardmakerforyugioh.FrameSelectionHandler;

/**
 * The editor's small colour helpers and the frame dialog's pick-and-close step, kept under the
 * package name the callers use.
 */
public final class a_2 {
    private a_2() {}

    /** Colours the text with a colour resource. */
    public static void n(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /** Tints the drawable with a colour resource. */
    public static void m(Context context, int colorRes, Drawable drawable) {
        drawable.setTint(ContextCompat.getColor(context, colorRes));
    }

    /** Colours the dialog's text with a colour resource. */
    public static void o(Dialog dialog, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(dialog.getContext(), colorRes));
    }

    /** Hands the picked frame key to the listener, then closes the dialog. */
    public static void l(FrameSelectionHandler listener, String frame, CardFrameDialog dialog) {
        listener.onClicked(frame);
        dialog.dismiss();
    }
}
