/*
 * Sends a click to one of five static MainActivity handlers, chosen by index. Each handler
 * receives the AtkDefDialog owner, the activity and the clicked view.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

public final class MainActivityPairClickListener implements View.OnClickListener {

    public final int index;
    public final AtkDefDialog owner;
    public final MainActivity activity;

    public MainActivityPairClickListener(AtkDefDialog owner, MainActivity activity, int index) {
        this.index = index;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 3 are mapped one to one, and any other index falls through to
        // onAtkDefClick.
        switch (index) {
            case 0 -> MainActivity.onLinkAtkDefClick(owner, activity, view);
            case 1 -> MainActivity.onAtkDefDialogClick(owner, activity, view);
            case 2 -> MainActivity.onCreateClick27(owner, activity, view);
            case 3 -> MainActivity.handleAttackClick(owner, activity, view);
            default -> MainActivity.onAtkDefClick(owner, activity, view);
        }
    }
}
