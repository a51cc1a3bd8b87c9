/*
 * Turns the edition spinner's position into a string stored on the dialog: position 0 stores
 * "first" and position 1 stores "limited".
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;
import android.widget.AdapterView;

public final class EditionSelectListener implements AdapterView.OnItemSelectedListener {
    final CardSettingsDialog dialog;

    public EditionSelectListener(CardSettingsDialog cardSettingsDialog) {
        this.dialog = cardSettingsDialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any other position leaves selectedEdition unchanged, and clearing the selection does
        // nothing.
        if (position == 0) {
            this.dialog.setSelectedEdition("first");
        } else if (position == 1) {
            this.dialog.setSelectedEdition("limited");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
