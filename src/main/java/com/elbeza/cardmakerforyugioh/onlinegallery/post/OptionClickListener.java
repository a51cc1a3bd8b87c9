/*
 * Sends a click to one of two static NameChangeDialog option handlers, picked by the mode set at
 * construction.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final NameChangeDialog owner;

    public OptionClickListener(final NameChangeDialog nameChangeDialog, int mode) {
        this.mode = mode;
        this.owner = nameChangeDialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 uses the first handler; any other value uses the second.
        switch (mode) {
            case 0:
                NameChangeDialog.onFirstOptionClick(owner, view);
                return;
            default:
                NameChangeDialog.onSecondOptionClick(owner, view);
        }
    }
}
