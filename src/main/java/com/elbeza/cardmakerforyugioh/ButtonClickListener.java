/*
 * Routes a click to one of three ReviewDialog static handlers by the index fixed at construction:
 * 0 calls onOkClicked, 1 calls onLaterClicked, and any other value, negatives included, calls
 * onIgnoreClicked, each given the owning dialog and the clicked view.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

/**
 * Click listener that forwards button clicks to ReviewDialog actions by index.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final ReviewDialog owner;
    public final int index;

    public ButtonClickListener(ReviewDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ReviewDialog.onOkClicked(this.owner, view);
                break;
            case 1:
                ReviewDialog.onLaterClicked(this.owner, view);
                break;
            default:
                ReviewDialog.onIgnoreClicked(this.owner, view);
                break;
        }
    }
}
