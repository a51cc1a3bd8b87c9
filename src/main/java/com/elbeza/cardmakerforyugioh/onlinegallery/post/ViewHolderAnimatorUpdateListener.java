/*
 * Forwards each frame of a ValueAnimator to a static heart-animation update for one post holder,
 * chosen by the constructor's mode.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.animation.ValueAnimator;

import com.elbeza.cardmakerforyugioh.onlinegallery.post.PostAdapter.PostViewHolder;

public final class ViewHolderAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final PostViewHolder holder;

    public ViewHolderAnimatorUpdateListener(PostViewHolder postViewHolder, int mode) {
        this.mode = mode;
        this.holder = postViewHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 uses PostAdapter's heart update, mode 1 uses LikeCountListener's
        // progress-from-start update, and any other mode uses its progress-from-end update.
        switch (mode) {
            case 0:
                PostAdapter.updateHeartAnimation(holder, valueAnimator);
                return;
            case 1:
                LikeCountListener.updateHeartProgressFromStart(holder, valueAnimator);
                return;
            default:
                LikeCountListener.updateHeartProgressFromEnd(holder, valueAnimator);
        }
    }
}
