/*
 * Handles clicks for the settings dialog's buttons, with one instance per button. The index given
 * at construction picks which static CardSettingsDialog handler runs, and the owning dialog and
 * the clicked view are passed along.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int index;
    public final CardSettingsDialog owner;

    public DialogButtonListener(CardSettingsDialog cardSettingsDialog, int i) {
        this.index = i;
        this.owner = cardSettingsDialog;
    }

    @Override
    public final void onClick(View view) {
        // 0, 1 and 2 choose the gold off, 1 and 2 options and 3 opens help; every other index,
        // including negative ones, acts as OK.
        switch (this.index) {
            case 0:
                CardSettingsDialog.onGoldOffClicked(this.owner, view);
                return;
            case 1:
                CardSettingsDialog.onGold1Clicked(this.owner, view);
                return;
            case 2:
                CardSettingsDialog.onGold2Clicked(this.owner, view);
                return;
            case 3:
                CardSettingsDialog.onHelpClicked(this.owner, view);
                return;
            default:
                CardSettingsDialog.onOkClicked(this.owner, view);
                return;
        }
    }
}
