/*
 * Forwards each frame of a value animation to the card box activity. Index 0 goes to the
 * search-expand update and every other index to the search-collapse update. The index is fixed at
 * construction, so one listener instance serves one animation direction.
 */
package com.elbeza.cardmakerforyugioh;

import android.animation.ValueAnimator;

public final class CardBoxAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final int index;
    private final CardBoxActivity activity;

    public CardBoxAnimationListener(CardBoxActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

        @Override
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            switch (index) {
                case 0:
                    CardBoxActivity.onSearchExpandUpdate(activity, valueAnimator);
                    break;
                default:
                    CardBoxActivity.onSearchCollapseUpdate(activity, valueAnimator);
                    break;
            }
        }
}
