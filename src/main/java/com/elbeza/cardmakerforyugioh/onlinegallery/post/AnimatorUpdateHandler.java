/*
 * Routes each animation frame to one of three static NameChangeDialog update handlers, chosen by
 * the integer mode fixed at construction, so one listener class can serve several animators of the
 * same dialog.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.animation.ValueAnimator;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final NameChangeDialog owner;

    public AnimatorUpdateHandler(final NameChangeDialog nameChangeDialog, int mode) {
        this.mode = mode;
        this.owner = nameChangeDialog;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 and mode 1 pick the first and second handlers; any other value, such as 2 or -1,
        // falls through to the third.
        switch (mode) {
            case 0:
                NameChangeDialog.onFirstAnimationUpdate(owner, valueAnimator);
                return;
            case 1:
                NameChangeDialog.onSecondAnimationUpdate(owner, valueAnimator);
                return;
            default:
                NameChangeDialog.onThirdAnimationUpdate(owner, valueAnimator);
        }
    }
}
