/*
 * Dispatches clicks on the card box activity's controls to its static handlers, using an index
 * fixed at construction. 0 goes to back, 1 to clear search, 2 to the floating menu, and any other
 * value to cancel selection. The clicked view is passed to the handler unchanged.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

public final class ToolbarClickListener implements android.view.View.OnClickListener {
    private final int index;
    private final CardBoxActivity activity;

    public ToolbarClickListener(CardBoxActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final void onClick(View view) {
        android.view.View argView = view;
        switch (index) {
            case 0:
                CardBoxActivity.onBackButtonClick(activity, argView);
                break;
            case 1:
                CardBoxActivity.onClearSearchClick(activity, argView);
                break;
            case 2:
                CardBoxActivity.onFloatingMenuClick(activity, argView);
                break;
            default:
                CardBoxActivity.onCancelSelectClick(activity, argView);
                break;
        }
    }
}
