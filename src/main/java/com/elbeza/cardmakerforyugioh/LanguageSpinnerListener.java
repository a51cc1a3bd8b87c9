/*
 * Maps a spinner position to a short language code, sets it on the shared PostActionDialog, and
 * then saves that dialog's current code to its preferences under "selectedLang".
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;
import android.widget.AdapterView;

public final class LanguageSpinnerListener implements AdapterView.OnItemSelectedListener {

    final PostActionDialog postActionDialog;

    public LanguageSpinnerListener(PostActionDialog postActionDialog) {
        this.postActionDialog = postActionDialog;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Positions 0 to 7 map in order to "all", "en", "kr", "jp", "pt", "fr", "it" and "es". Any
        // other position leaves the dialog's previous code unchanged, and that code is saved
        // again.
        if (i == 0) {
            this.postActionDialog.setSelectedLang("all");
        } else if (i == 1) {
            this.postActionDialog.setSelectedLang("en");
        } else if (i == 2) {
            this.postActionDialog.setSelectedLang("kr");
        } else if (i == 3) {
            this.postActionDialog.setSelectedLang("jp");
        } else if (i == 4) {
            this.postActionDialog.setSelectedLang("pt");
        } else if (i == 5) {
            this.postActionDialog.setSelectedLang("fr");
        } else if (i == 6) {
            this.postActionDialog.setSelectedLang("it");
        } else if (i == 7) {
            this.postActionDialog.setSelectedLang("es");
        }
        // The value written is read back from the dialog, so it is whatever was last set. apply()
        // writes to disk asynchronously.
        this.postActionDialog.getSharedPreferencesLang().edit().putString("selectedLang", this.postActionDialog.getSelectedLang()).apply();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
