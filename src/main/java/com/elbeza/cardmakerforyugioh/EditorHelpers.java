/*
 * Static helpers that resolve a colour resource through ContextCompat and apply it to a text view
 * or drawable. The two setTextColor overloads differ only in where the Context comes from.
 * pickFrame runs the frame listener before it dismisses the dialog.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The editor's small colour helpers and the frame dialog's pick-and-close step.
 */
public final class EditorHelpers {
    /**
     * Private constructor, so the class is only used through its static methods.
     */
    private EditorHelpers() {}

    /** Colours the text with a colour resource. */
    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /** Tints the drawable with a colour resource. */
    public static void tint(Context context, int colorRes, Drawable drawable) {
        drawable.setTint(ContextCompat.getColor(context, colorRes));
    }

    /** Colours the dialog's text with a colour resource. */
    public static void setTextColor(Dialog dialog, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(dialog.getContext(), colorRes));
    }

    /** Hands the picked frame key to the listener, then closes the dialog. */
    public static void pickFrame(FrameSelectionHandler listener, String frame, CardFrameDialog dialog) {
        // The listener runs first, so FrameSelectionHandler.onClicked has already changed the
        // frame, foil and gold rare image by the time the dialog closes.
        listener.onClicked(frame);
        dialog.dismiss();
    }
}
