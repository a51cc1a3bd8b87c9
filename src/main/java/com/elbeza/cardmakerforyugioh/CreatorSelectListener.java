/*
 * Turns the creator spinner's position into a year string stored on the dialog: position 0 stores
 * "1996" and position 1 stores "2020".
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;
import android.widget.AdapterView;

public final class CreatorSelectListener implements AdapterView.OnItemSelectedListener {
    final CardSettingsDialog dialog;

    public CreatorSelectListener(CardSettingsDialog cardSettingsDialog) {
        this.dialog = cardSettingsDialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any other position leaves selectedCreator unchanged, and clearing the selection does
        // nothing.
        if (position == 0) {
            this.dialog.setSelectedCreator("1996");
        } else if (position == 1) {
            this.dialog.setSelectedCreator("2020");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
