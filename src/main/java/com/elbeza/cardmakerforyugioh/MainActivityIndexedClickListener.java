/*
 * Lets one click-listener class stand in for many MainActivity buttons. The index fixed at
 * construction picks which static MainActivity handler receives the activity and the clicked view.
 * Each button gets its own instance with a different index, so the listener holds no other state.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

public final class MainActivityIndexedClickListener implements View.OnClickListener {

    public final int index;
    public final MainActivity activity;

    public MainActivityIndexedClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 13 each map to one handler, and any other value, such as 14 or -1, goes to
        // onCreateClick16, so a wrong index runs that handler rather than failing.
        switch (index) {
            case 0 -> MainActivity.onCreateClick17(activity, view);
            case 1 -> MainActivity.onCreateClick24(activity, view);
            case 2 -> MainActivity.onPrimaryClick(activity, view);
            case 3 -> MainActivity.onCreateClick29(activity, view);
            case 4 -> MainActivity.handleResetClick(activity, view);
            case 5 -> MainActivity.onSaveOkClick(activity, view);
            case 6 -> MainActivity.onCreateClick19(activity, view);
            case 7 -> MainActivity.onImageOrFoilClick(activity, view);
            case 8 -> MainActivity.onCreateClick10(activity, view);
            case 9 -> MainActivity.onCreateClick11(activity, view);
            case 10 -> MainActivity.onCreateClick12(activity, view);
            case 11 -> MainActivity.onLink4Click(activity, view);
            case 12 -> MainActivity.onDialogButtonClick(activity, view);
            case 13 -> MainActivity.onCreateClick15(activity, view);
            default -> MainActivity.onCreateClick16(activity, view);
        }
    }
}
