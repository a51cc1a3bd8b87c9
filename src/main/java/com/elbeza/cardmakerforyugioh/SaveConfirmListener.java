/*
 * Handles the answer from a save confirmation and calls saveOk only when the choice is exactly
 * "ok". Any other value does nothing.
 */
package com.elbeza.cardmakerforyugioh;

public final class SaveConfirmListener implements OnChoiceClickListener {
    final MainActivity mainActivity;

    public SaveConfirmListener(MainActivity mainActivity2) {
        mainActivity = mainActivity2;
    }

    @Override
    public void onClicked(String recSaveCheck) {
        if (recSaveCheck.equals("ok")) {
            mainActivity.saveOk();
        }
    }
}
