/*
 * Handles clicks on the exit dialog's buttons: index 0 calls ExitAlertDialog.exitClick and any
 * other index calls cancelClick, with the dialog and the view.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

public final class PanelClickListener implements View.OnClickListener {
    public final int index;
    public final ExitAlertDialog owner;

    public PanelClickListener(ExitAlertDialog exitAlertDialog, int i) {
        this.index = i;
        this.owner = exitAlertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Every index except 0, including negative ones, is treated as cancel.
        switch (this.index) {
            case 0:
                ExitAlertDialog.exitClick(this.owner, view);
                return;
            default:
                ExitAlertDialog.cancelClick(this.owner, view);
                return;
        }
    }
}
